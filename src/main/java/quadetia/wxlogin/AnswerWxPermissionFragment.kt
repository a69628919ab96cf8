/*
 * Shows a WeChat permission dialog page with accept and decline buttons and a hint holding two
 * colored tappable ranges that open the agreement or privacy page. Accepting signs in via the
 * repository, posts a NavigationEvent through EventBus and finishes the host activity; declining
 * asks the host's showDifferentFragment to switch to 1. Analytics events mark the building of the
 * hint text and the destruction of the fragment.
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
import com.module.crazy.databinding.AnswerWxLoginPermisionDailogFragmentBinding

import quadetia.base.BaseBindingFragment
import quadetia.event.NavigationEvent
import quadetia.repository.RepositoryManager
import org.greenrobot.eventbus.EventBus
import quadetia.analytics.event.AnalyticsEvent
import quadetia.analytics.event.EventTracker

class AnswerWxPermissionFragment :BaseBindingFragment<AnswerWxLoginPermisionDailogFragmentBinding>() {

    companion object {
        fun newInstance(): Fragment {
            return AnswerWxPermissionFragment()
        }
    }

    override fun bindClickListeners() {
        binding.answerWxLoginPermissionNo.setOnClickListener {
            (activity as AnswerWXLoginDialogActivity).showDifferentFragment(1)
        }
        binding.answerWxLoginPermissionYes.setOnClickListener {
            // Accepting reports the tap, signs in with WeChat, posts navigation to the answer
            // target, then closes the host activity.
            EventTracker.reportEventWithParam(context, AnalyticsEvent.ANSWER_WX_LOGIN, getString(R.string.event_wx_click_permission_number))
            RepositoryManager.getInstance().answerRepository.wxLogin()
            EventBus.getDefault().post(NavigationEvent(NavigationEvent.Target.answer))
            activity?.finish()
        }

        binding.answerWxPermissionMainClick.setOnClickListener {
            activity?.finish()
        }
        // An empty listener still makes this view clickable, so taps on it are consumed here
        // rather than falling through to views behind it.
        binding.answerWxPermissionMain.setOnClickListener {

        }
    }


    override fun setupAgreementText() {
        // The open event is reported before the text is built, so it is counted on every call to
        // this setup.
        EventTracker.reportEventWithParam(context, AnalyticsEvent.ANSWER_WX_LOGIN, getString(R.string.event_wx_open_permission))
        val text = getString(R.string.answer_string_wxlogin_permission_hint)
        val spannableString = SpannableString(text)
        // a boxed Int as span object carries no styling of its own
        spannableString.setSpan(12, 0, 6, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        // Span ends are exclusive: 0..6 covers six characters and 7..12 covers five, leaving index
        // 6 outside both links.
        spannableString.setSpan(12, 7, 12, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        spannableString.setSpan(object : ClickableSpan() {
            override fun onClick(widget: View) {
                AnswerAgreementActivity.Companion.start(mContext, "agreement")
            }
            // Setting only the color without calling super skips ClickableSpan's default link
            // color and underline, so the link shows in the hint color with no underline.
            override fun updateDrawState(ds: TextPaint) {
                ds.color = ContextCompat.getColor(activity!!, R.color.answer_hint_color)
            }
        }, 0, 6, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        spannableString.setSpan(object : ClickableSpan() {
            override fun onClick(widget: View) {
                AnswerAgreementActivity.Companion.start(mContext, "privacy_agreement")
            }
            override fun updateDrawState(ds: TextPaint) {
                ds.color = ContextCompat.getColor(activity!!, R.color.answer_hint_color)
            }
        }, 7, 12, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        binding.answerWxPermissionTv.text = spannableString
        // LinkMovementMethod routes taps on the text to the ClickableSpan onClick handlers;
        // without it the links would not respond.
        binding.answerWxPermissionTv.movementMethod = LinkMovementMethod.getInstance()
    }



    override fun onHidden() {

    }

    override fun onDestroy() {
        super.onDestroy()
        // The close event fires when the fragment is destroyed, not when either button is tapped.
        EventTracker.reportEventWithParam(context, AnalyticsEvent.ANSWER_WX_LOGIN, getString(R.string.event_wx_close_permission))

    }
}
