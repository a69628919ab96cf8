/*
 * Shows a permission hint dialog as an activity, sized to the screen width less 60 dp, whose
 * description links to the agreement and privacy agreement pages. Accept writes is_first as false
 * and returns result 1031. Decline keeps is_first true and returns 1032, which the companion
 * exposes as resultCode. Both buttons log an analytics event first and finish with no exit
 * animation. The buttons are wired in initListener and the layout in initView, and the lazy
 * binding inflates and sets content for whichever of them touches it first.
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
import com.module.app.core.app.databinding.DialogPermissionHintActivityBinding
import com.module.app.core.base.viewbinding.BaseActivity
import quadetia.analytics.event.AnalyticsEvent
import quadetia.analytics.event.EventTracker
import quadetia.audio.MmkvStore
import quadetia.display.ScreenUtils

class PermissionHintDialog : BaseActivity() {

    companion object {
        /**
         * clickUse is private, so callers can match only the decline code, through clickCancel or
         * resultCode.
         */
        private val clickUse = 1031
        val clickCancel = 1032

        /** The result that means the user cancelled: the caller closes the app. */
        val resultCode = clickCancel

        @JvmStatic
        fun resultCode() = clickCancel
    }

    private val binding by lazy {
        (DialogPermissionHintActivityBinding::class.java.getMethod("inflate", LayoutInflater::class.java)
            .invoke(null, layoutInflater) as DialogPermissionHintActivityBinding).also {
            setContentView(it.root)
        }
    }

    override fun finish() {
        super.finish()
        overridePendingTransition(0, 0)
    }

    /**
     * Back is swallowed, so the dialog closes only through its buttons.
     */
    override fun onBackPressed() {
    }

    override fun initListener() {
        binding.permissionDialogUse.setOnClickListener {
            EventTracker.reportEvent(application, AnalyticsEvent.ANSWER_START_PAGE, getString(R.string.event_start_page))
            MmkvStore.put("is_first", false)
            setResult(clickUse)
            finish()
        }
        binding.permissionDialogCancel.setOnClickListener {
            EventTracker.reportEvent(application, AnalyticsEvent.ANSWER_START_PAGE, getString(R.string.event_start_page_no))
            // Unlike accept, and unlike DialogActivity's decline, this leaves is_first true.
            MmkvStore.put("is_first", true)
            setResult(clickCancel)
            finish()
        }
    }

    override fun initData() {

    }

    override fun initView(savedInstanceState: Bundle?) {
        val layoutParams = binding.root.layoutParams
        // Example: a 1080 px screen with 60 dp as 180 px gives a 900 px wide dialog, and its
        // height wraps the content.
        layoutParams.width = ScreenUtils.getScreenWidth(mContext) - ScreenUtils.dpToPx(mContext, 60F)
        layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT
        binding.root.layoutParams = layoutParams
        binding.permissionDialogDesc1.highlightColor = ContextCompat.getColor(this, android.R.color.transparent)
        val content = getString(R.string.permission_tips_dialog_desc)
        val spannableText = SpannableString(content)
        val tagColor = 12
        spannableText.setSpan(
            tagColor,
            5,
            11,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        spannableText.setSpan(
            tagColor,
            12,
            17,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        // The link spans cover characters 5 to 10 and 12 to 16, with an exclusive end.
        // permission_tips_dialog_desc must be at least 17 chars long, or setSpan throws
        // IndexOutOfBoundsException.
        spannableText.setSpan(object : ClickableSpan() {
            override fun onClick(widget: View) {
                AgreementActivity.start(mContext, "agreement")
            }

            // Both links are drawn in answer_hint_color with an underline instead of the default
            // link style.
            override fun updateDrawState(ds: TextPaint) {
                ds.color = ContextCompat.getColor(
                    this@PermissionHintDialog, R.color.answer_hint_color
                )
                ds.isUnderlineText = true
            }
        }, 5, 11, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)

        spannableText.setSpan(object : ClickableSpan() {
            override fun onClick(widget: View) {
                AgreementActivity.start(mContext, "privacy_agreement")

            }

            override fun updateDrawState(ds: TextPaint) {
                ds.color = ContextCompat.getColor(
                    this@PermissionHintDialog, R.color.answer_hint_color
                )
                ds.isUnderlineText = true
            }
        }, 12, 17, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        binding.permissionDialogDesc1.text = spannableText
        // Without LinkMovementMethod, the ClickableSpans would still draw but would never receive
        // taps.
        binding.permissionDialogDesc1.movementMethod = LinkMovementMethod.getInstance()

    }


}
