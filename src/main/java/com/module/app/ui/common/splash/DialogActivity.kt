/*
 * Shows a first-launch tips dialog as a full activity, sized to the screen width less 60 dp, with
 * accept and decline buttons and a description that links to two agreement pages. Either button
 * logs an analytics event, writes is_first as false, sets a result (RESULT_OK or -2) and finishes
 * with no exit animation. The binding is lazy, so its first use in initView both inflates the
 * layout and sets it as content.
 */
package com.module.app.ui.common.splash

import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import com.module.app.core.app.R
import com.module.app.core.app.databinding.DialogActivityBinding
import com.module.app.core.base.viewbinding.BaseActivity
import quadetia.analytics.event.AnalyticsEvent
import quadetia.analytics.event.EventTracker
import quadetia.audio.MmkvStore
import quadetia.display.ScreenUtils

class DialogActivity : BaseActivity() {

    companion object

    /**
     * Inflation and setContentView run once, on first access, and later accesses reuse the same
     * binding.
     */
    private val binding by lazy {
        (DialogActivityBinding::class.java.getMethod("inflate", LayoutInflater::class.java)
            .invoke(null, layoutInflater) as DialogActivityBinding).also {
            setContentView(it.root)
        }
    }

    override fun finish() {
        super.finish()
        // Passing 0, 0 right after finish turns off the closing transition.
        overridePendingTransition(0, 0)
    }

    /**
     * This is left empty and never calls super, so the back key cannot close the dialog and only
     * the two buttons finish it.
     */
    override fun onBackPressed() {
    }

    override fun initListener() {

    }

    override fun initData() {
    }

    override fun initView(savedInstanceState: Bundle?) {
        val layoutParams = binding.root.layoutParams
        // Example: on a 1080 px wide screen where 60 dp converts to 180 px, the dialog is 900 px
        // wide.
        layoutParams.width = ScreenUtils.getScreenWidth(mContext) - ScreenUtils.dpToPx(mContext, 60F)
        layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT
        binding.root.layoutParams = layoutParams
        binding.dialogTitle.text = getString(R.string.tips_dialog_title, getString(R.string.app_name))
        binding.dialogDesc1.text = getString(R.string.tips_dialog_desc1,getString(R.string.app_name))
        binding.dialogUse.setOnClickListener {
            MmkvStore.put("is_first", false)
            EventTracker.reportEvent(application, AnalyticsEvent.ANSWER_START_PAGE, getString(R.string.event_start_page))
            // The result is set before finish so that it reaches the launching activity.
            setResult(RESULT_OK)
            finish()
        }
        binding.dialogCancel.setOnClickListener {
            EventTracker.reportEvent(application, AnalyticsEvent.ANSWER_START_PAGE, getString(R.string.event_start_page_no))
            MmkvStore.put("is_first", false)
            // Decline returns -2 instead of RESULT_OK but still marks is_first false, as accept
            // does.
            setResult(-2)
            finish()
        }

        // A transparent highlight stops a tapped link from showing a colored background.
        binding.dialogDesc5.highlightColor = ContextCompat.getColor(this, android.R.color.transparent)
        val content = getString(R.string.tips_dialog_desc5)
        val spannableText = SpannableString(content)
        val tagColor = 12
        spannableText.setSpan(
            tagColor,
            7,
            13,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        spannableText.setSpan(
            tagColor,
            14,
            19,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        // Span indices have an exclusive end, so this link covers characters 7 to 12 and the next
        // covers 14 to 18. The string must be at least 19 chars long, or setSpan throws.
        spannableText.setSpan(object : ClickableSpan() {
            override fun onClick(widget: View) {
                AgreementActivity.start(mContext, "agreement")
            }

            override fun updateDrawState(ds: TextPaint) {
                ds.color = ContextCompat.getColor(
                    this@DialogActivity, R.color.answer_hint_color
                )
                ds.isUnderlineText = true
            }
        }, 7, 13, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)

        spannableText.setSpan(object : ClickableSpan() {
            override fun onClick(widget: View) {
                AgreementActivity.start(mContext, "privacy_agreement")

            }

            override fun updateDrawState(ds: TextPaint) {
                ds.color = ContextCompat.getColor(
                    this@DialogActivity, R.color.answer_hint_color
                )
                ds.isUnderlineText = true
            }
        }, 14, 19, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        binding.dialogDesc5.text = spannableText
        // LinkMovementMethod routes taps on the text to the ClickableSpan onClick handlers.
        binding.dialogDesc5.movementMethod = LinkMovementMethod.getInstance()

    }


}
