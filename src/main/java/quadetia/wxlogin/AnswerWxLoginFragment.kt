/*
 * Shows a WeChat login dialog page whose login button goes ahead only while the agreement box is
 * ticked, tracked by the checked flag. The base class's bindClickListeners and setupAgreementText
 * hooks wire the taps and build a hint with two colored tappable ranges that open the agreement or
 * privacy page. Logging in calls the repository, posts a NavigationEvent through EventBus and
 * finishes the host; an unticked tap hands control to the host's showDifferentFragment instead.
 */
package quadetia.wxlogin

import android.text.Spannable
import android.text.SpannableString
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.View

import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment

import com.module.answer.ui.login.AnswerWXLoginDialogActivity
import com.module.answer.ui.setting.AnswerAgreementActivity
import com.module.crazy.R
import com.module.crazy.databinding.AnswerWxLoginDailogFragmentBinding

import quadetia.base.BaseBindingFragment
import quadetia.event.NavigationEvent
import quadetia.repository.RepositoryManager
import org.greenrobot.eventbus.EventBus
import quadetia.analytics.event.AnalyticsEvent
import quadetia.analytics.event.EventTracker

class AnswerWxLoginFragment : BaseBindingFragment<AnswerWxLoginDailogFragmentBinding>() {
    /**
     * Agreement-box state, false on creation; only the checkbox listener changes it and only the
     * login button reads it.
     */
    var checked = false

    companion object {
        fun newInstance(): Fragment {
            return AnswerWxLoginFragment()
        }
    }

    override fun bindClickListeners() {
        binding.answerWxLoginBtn.setOnClickListener {
            // The tap is reported before the checked test, so it is counted whether or not login
            // goes ahead.
            EventTracker.reportEventWithParam(context, AnalyticsEvent.ANSWER_WX_LOGIN, getString(R.string.event_wx_click_number))
            // Once the box is ticked, login signs in with WeChat, posts navigation to the answer
            // target and closes; otherwise the host switches to fragment 2 instead of proceeding.
            if (checked) {
                RepositoryManager.getInstance().answerRepository.wxLogin()
                EventBus.getDefault().post(NavigationEvent(NavigationEvent.Target.answer))
                activity?.finish()
                return@setOnClickListener
            }
            (activity as AnswerWXLoginDialogActivity).showDifferentFragment(2)

        }
        binding.answerWxLoginCheck.setOnClickListener {
            // Each tap flips the flag and the icon together, so the image matches checked: false
            // becomes true with the checked icon, and the next tap restores the unchecked one.
            if (checked) {
                checked = false
                binding.answerWxLoginCheck.setImageResource(R.drawable.answer_icon_wx_login_no_check)
                return@setOnClickListener
            }
            checked = true
            binding.answerWxLoginCheck.setImageResource(R.drawable.answer_icon_wx_login_checked)
        }

        binding.answerWxLoginMainClick.setOnClickListener {
            activity?.finish()

        }
        // An empty listener still makes this view clickable, so taps on it are consumed here
        // rather than falling through to views behind it.
        binding.answerWxLoginMain.setOnClickListener {

        }
    }

    override fun setupAgreementText() {
        val text = getString(R.string.answer_string_wxlogin_agreement_hint)
        val spannableString = SpannableString(text)
        // a boxed Int as span object carries no styling of its own
        spannableString.setSpan(12, 6, 12, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        // Span ends are exclusive: 6..12 covers six characters and 13..18 covers five, leaving
        // index 12 outside both links.
        spannableString.setSpan(12, 13, 18, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        spannableString.setSpan(object : ClickableSpan() {
            override fun onClick(widget: View) {
                AnswerAgreementActivity.Companion.start(mContext, "agreement")
            }
            // Setting only the color without calling super skips ClickableSpan's default link
            // color and underline, so the link is drawn in the hint color with no underline.
            override fun updateDrawState(ds: TextPaint) {
                ds.color = ContextCompat.getColor(activity!!, R.color.answer_hint_color)
            }
        }, 6, 12, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        spannableString.setSpan(object : ClickableSpan() {
            override fun onClick(widget: View) {
                AnswerAgreementActivity.Companion.start(mContext, "privacy_agreement")
            }
            override fun updateDrawState(ds: TextPaint) {
                ds.color = ContextCompat.getColor(activity!!, R.color.answer_hint_color)
            }
        }, 13, 18, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        binding.answerWxLoginAgreement.text = spannableString
        // LinkMovementMethod routes taps on the text to the ClickableSpan onClick handlers;
        // without it the links would not respond.
        binding.answerWxLoginAgreement.movementMethod = LinkMovementMethod.getInstance()
        EventTracker.reportEventWithParam(context, AnalyticsEvent.ANSWER_WX_LOGIN, getString(R.string.event_sign_show_number))

    }


    override fun onHidden() {

    }

}
