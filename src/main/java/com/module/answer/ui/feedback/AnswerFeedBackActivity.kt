/*
 * Collects feedback text and a contact field, keeps a live character count, and submits both
 * through ServiceCodeViewModel together with the OS release, device model and app version name.
 * initListener uses the view model assigned in initView; while it is null, the safe calls skip
 * observing and submitting. The commit button stays unclickable until the text watcher sees
 * non-empty text. On a 200 result a success dialog appears and finishes the activity. Touch
 * dispatch hides the keyboard on taps outside the focused EditText.
 */
package com.module.answer.ui.feedback

import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.text.Editable
import android.text.SpannableString
import android.text.Spanned
import android.text.style.AbsoluteSizeSpan
import android.text.style.ForegroundColorSpan
import android.view.MotionEvent
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import com.module.answer.dialog.AnswerFeedBackDialog
import com.module.common.base.viewbinding.BaseBindingActivity
import com.module.common.bean.AnswerDoActionBean
import com.module.crazy.R
import com.module.crazy.databinding.AnswerFeedBackActivityBinding
import quadetia.service.ServiceCodeViewModel
import quadetia.keyboard.hideKeyboard
import quadetia.audio.MmkvStore
import quadetia.audio.ToastHelper
import quadetia.answer5.SpKeys
import quadetia.watcher.BaseTextWatcher

class AnswerFeedBackActivity: BaseBindingActivity<AnswerFeedBackActivityBinding>() {

    companion object {
        fun start(context: Context?) {
            context?.startActivity(Intent(context, AnswerFeedBackActivity::class.java))
        }
    }


    var keyboardIsShown: Boolean = false
    var data: AnswerDoActionBean? = null
    private var feedBackViewModel: ServiceCodeViewModel? = null


    /**
     * Returns true only when view is an EditText and the tap lies outside its window bounds; null
     * or other views give false. Because the comparisons are strict, a tap exactly on an edge
     * counts as outside. For example, with left 40 and width 200, x 250 is outside.
     */
    private fun isOutsideEditTextClick(view: View?, event: MotionEvent): Boolean {
        var isOutside = false
        if (view != null && view is EditText) {
            val location = intArrayOf(0, 0)
            view.getLocationInWindow(location)
            val left: Int = location[0]
            val top: Int = location[1]
            val bottom: Int = top + view.height
            val right = left + view.width
            isOutside = !(event.x > left && event.x < right
                    && event.y > top && event.y < bottom)
        }
        return isOutside
    }

    /**
     * Other actions go to the window and then to onTouchEvent, which matches what
     * Activity.dispatchTouchEvent does for non-down events.
     */
    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        if (ev.action == MotionEvent.ACTION_DOWN) {
            val currentFocus = currentFocus
            if (isOutsideEditTextClick(currentFocus, ev)) {
                val imm = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                // isOutsideEditTextClick returns true only for a non-null view, so currentFocus is
                // non-null here.
                imm.hideSoftInputFromWindow(currentFocus!!.windowToken, 0)
            }
            return super.dispatchTouchEvent(ev)
        }
        // 非按下事件直接交给窗口分发
        return if (window.superDispatchTouchEvent(ev)) {
            true
        } else onTouchEvent(ev)
    }

    override fun initData() {
        val answeridKey = MmkvStore.getString(SpKeys.answerIdKey)
        binding.answerId?.text = getString(R.string.answer_mine_id_hint) + answeridKey
        // Removing the runnable before posting leaves only one pending keyboard toggle if initData
        // runs again.
        weakHandler.removeCallbacks(showMoneyPotdRun)
        weakHandler.postDelayed(showMoneyPotdRun, 300)
    }

    private val showMoneyPotdRun = Runnable {
        val imm: InputMethodManager =
            getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager
        // toggleSoftInput shows the keyboard if it is hidden and hides it if it is shown.
        imm.toggleSoftInput(InputMethodManager.SHOW_FORCED, InputMethodManager.HIDE_IMPLICIT_ONLY)
    }

    private val feedSuccessRunnable = Runnable {
        val feedBackDialog = AnswerFeedBackDialog(mContext)
        feedBackDialog.setFeedBackDialogListener {
            finish()
        }
        feedBackDialog.show()
    }

    override fun initListener() {
        binding.feedBackEt.addTextChangedListener(baseTextWatcher)
        // The button is re-enabled by the text watcher when the text is non-empty, or by a non-200
        // result.
        binding.feedBackCommitTv.isClickable = false
        feedBackViewModel?.getResultData()?.observe(this) {
            // A non-200 status re-enables commit so that the user can submit again.
            if (it.status == 200) {
                weakHandler.postDelayed(feedSuccessRunnable, 500)
            } else {
                binding.feedBackCommitTv.isClickable = true
            }
        }
        binding.feedBackCommitTv.setOnClickListener({
            // Trimming makes whitespace-only input count as empty, which shows the tip instead of
            // submitting.
            val trim = binding.feedBackEt.text.toString().trim()

            if (trim.isEmpty()) {
                ToastHelper.getInstance().show(getString(R.string.feed_back_tips))
            } else {
                hideKeyboard(this@AnswerFeedBackActivity)
                // Disabling commit while the request is pending blocks duplicate submissions.
                binding.feedBackCommitTv.isClickable = false
                binding.feedBackCommitTv.setText(R.string.feed_back_committing)
                //系统版本
                val version = Build.VERSION.RELEASE
                //手机型号
                val model = Build.MODEL
                //APP 版本号
                val pi = packageManager.getPackageInfo(packageName, 0).versionName

                // The arguments are the trimmed text, OS release, model, version name, and the
                // untrimmed contact field.
                feedBackViewModel?.submitFeedback(
                    trim, version, model, pi,
                    binding.feedBackQqEdit.text.toString()
                )
            }
        })

        binding.answerSettingBack.setOnClickListener { finish() }
        binding.serviceCode.setOnClickListener {
            feedBackViewModel?.copyServiceCode(this@AnswerFeedBackActivity)
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        feedBackViewModel = ViewModelProvider(this)[ServiceCodeViewModel::class.java]
        val ssb = SpannableString(getString(R.string.feed_back_default_desc))
        // The span covers the whole hint, sizing it at 15 dp.
        val ass = AbsoluteSizeSpan(15, true) //第二个参数boolean dip
        // 0为起始位置
        ssb.setSpan(ass, 0, ssb.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        binding.feedBackEt.hint = SpannableString(ssb)
    }


    private val baseTextWatcher: BaseTextWatcher = object : BaseTextWatcher() {
        override fun afterTextChanged(s: Editable?) {
            val template: String = getString(R.string.feed_back_word_count, s?.length)
            // Colours the first n characters, where n is the number of digits in the length. For
            // example, 128 characters gives the span 0..3, so only a count at the start of the
            // template is coloured.
            if (s?.length!! > 0) {
                val spannable = SpannableString(template)
                spannable.setSpan(
                    ForegroundColorSpan(
                        ContextCompat.getColor(
                            mContext, R.color.answer_color_ingots_title
                        )
                    ),
                    0,
                    s.length.toString().length,
                    Spanned.SPAN_INCLUSIVE_EXCLUSIVE
                )
                binding.feedBackTv.text = spannable
            } else {
                binding.feedBackTv.text = template
            }
            // Clickability follows whether the text is non-empty, so clearing the text disables
            // commit again.
            if (s != null) {
                binding.feedBackCommitTv.isClickable =
                    s.isNotEmpty()
            }
        }
    }

}
