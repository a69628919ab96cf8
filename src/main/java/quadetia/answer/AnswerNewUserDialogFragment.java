/*
 * Runs the new-user red-packet popup. When the view is ready it draws a random amount, shows it
 * beside a tip built from a stored number, plays the red-packet sound and pulses the open button.
 * Tapping the button reports a click, shows the video-ad loading dialog and starts an ad whose
 * reward string is at least 660000. The stored flag "answer_new_user_show" is set true on exposure
 * and false on destroy. A sticky AnswerNewUserDialogFailEvent schedules closeWithReward through
 * dismissTask after 2.5 seconds.
 */
package quadetia.answer;

import android.app.Activity;
import android.text.SpannableString;
import android.text.style.TextAppearanceSpan;
import android.widget.LinearLayout;

import androidx.fragment.app.Fragment;

import com.module.answer.dialog.VideoLoadVideoAdDialog;
import com.module.answer.event.AnswerEveryDayClockEvent;
import com.module.common.answerevent.AnswerCloseAllDialogEvent;
import com.module.common.answerevent.AnswerNewUserDialogFailEvent;
import com.module.crazy.R;
import com.module.crazy.databinding.AnswerNewUserDialogFragmentBinding;

import quadetia.store.AdConfigCache;
import quadetia.adreport.AdShowHelper;
import quadetia.analytics.event.AnalyticsEvent;
import quadetia.analytics.event.EventTracker;
import quadetia.answer5.AnimationHelper;
import quadetia.answer5.AnswerUtils;
import quadetia.answer5.SpKeys;
import quadetia.audio.ClickThrottle;
import quadetia.audio.TaskScheduler;
import quadetia.audio.MmkvStore;
import quadetia.audio.SoundEffects;
import quadetia.base.BaseBindingFragment;
import quadetia.event.BaseEvent;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import org.greenrobot.eventbus.ThreadMode;

/**
 * 新手弹窗
 */
public final class AnswerNewUserDialogFragment extends BaseBindingFragment<AnswerNewUserDialogFragmentBinding> {

    public static final Companion Companion = new Companion(null);

    public final static class Companion {
        public Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        public final Fragment newInstance() {
            AnswerNewUserDialogFragment fragment = new AnswerNewUserDialogFragment();
            return fragment;
        }
    }

    /**
     * Set once in onViewReady and reused by the click handler, so the amount on screen and the
     * amount converted for the ad reward are the same value.
     */
    public double newUserMoney;

    /**
     * Kept in a field so that the same Runnable instance can be removed from TaskScheduler before
     * it is posted again.
     */
    public final Runnable dismissTask = new Runnable() {
        @Override
        public void run() {
            closeWithReward();
        }
    };



    // ------------------- UI Init -------------------
    @Override
    public void onViewReady() {

        // UI Init
        newUserMoney = AnswerUtils.INSTANCE.randomAmount();

        getBinding().answerNewUserMoney.setText(String.valueOf(newUserMoney));
        SoundEffects.playRedComein();
        setupNewUserText();
        animateButton();
    }

    public final void setupNewUserText() {
        //显示新人文本
        String _content = getString(R.string.answer_string_new_user_number,
                String.valueOf(MmkvStore.getInt(SpKeys.newUserMoneyNumberKey)));
        Intrinsics.checkNotNullExpressionValue(_content,
                "getString(\n            R\u2026   ).toString()\n        )");
        SpannableString _SpannableString = new SpannableString(_content);
        // Highlights from index 2 up to two characters before the end; for a 10-character string
        // that is indices 2 to 7, leaving two plain characters at each end. Flag 33 is
        // Spanned.SPAN_EXCLUSIVE_EXCLUSIVE. The formatted text must be at least four characters
        // long, or the end falls before the start and setSpan rejects the range.
        _SpannableString.setSpan(new TextAppearanceSpan(getActivity(), R.style.new_user_money_number), 2,
                _content.length() - 2, 33);

        getBinding().answerNewUserTipMoney.setText(_SpannableString);
    }


    public final void animateButton() {
        AnimationHelper.pulse(getBinding().answerNewUserBtn);
    }



    /**
     * Finishes the host activity if there is one, then posts AnswerEveryDayClockEvent with
     * argument 1. The post happens even when getActivity returns null.
     */
    public final void closeWithReward() {
        Activity topActivity = getActivity();
        if (topActivity != null) {
            topActivity.finish();
        }
        EventBus.getDefault().post(new AnswerEveryDayClockEvent(1));
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Clears the exposure flag that logShowEvent set. The sound is stopped again here so that
        // it ends even when the button was never tapped.
        MmkvStore.put("answer_new_user_show", false);

        SoundEffects.stopRedComein();
        // 新用户弹窗：关闭
        String _message3 = getString(R.string.event_close_number);
        EventTracker.reportEventWithParam(getActivity(), AnalyticsEvent.ANSWER_NEW_PEOPLE, _message3);
    }

    @Override
    public void logShowEvent() {
        // Marks the popup as shown before reporting the exposure; onDestroy resets this same key
        // to false.
        MmkvStore.put("answer_new_user_show", true);

        // 新用户弹窗：曝光
        String _message = getString(R.string.event_sign_show_number);
        EventTracker.reportEventWithParam(getActivity(), AnalyticsEvent.ANSWER_NEW_PEOPLE, _message);
    }

    @Override
    public boolean isDismissible() {
        return true;
    }


    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    public final void onEventMainThread(BaseEvent event){
        Intrinsics.checkNotNullParameter(event, "event");

        // For AnswerCloseAllDialogEvent, closing the host activity is the only action. Because the
        // subscription is sticky, one posted earlier closes the popup as soon as this fragment
        // registers.
        if (event instanceof AnswerCloseAllDialogEvent){
            Activity topActivity = getActivity();
            if (topActivity != null){
                topActivity.finish();  //关闭

            }

            return;
        }


        if (event instanceof AnswerNewUserDialogFailEvent){
            // Removing before posting restarts the 2500 ms timer, so several fail events in a row
            // lead to a single closeWithReward call 2.5 seconds after the last one.
            TaskScheduler.removeCallbacks(dismissTask);
            TaskScheduler.postDelayed(dismissTask, 2500L);
            return;
        }

    }



    // ------------------- Listener Init -------------------
    @Override
    public void bindClickListeners() {
        // 点击拆红包
        AnswerNewUserDialogFragmentBinding binding = getBinding();
        LinearLayout linearLayout = binding == null ? null : binding.answerNewUserBtn;
        if (linearLayout != null) {
            linearLayout.setOnClickListener(view -> {
                // Only when ClickThrottle.allowClick returns true does a tap report the click,
                // show the loading dialog, stop the sound and start the ad.
                if (ClickThrottle.allowClick()) {
                    // 新用户弹窗：点击拆红包
                    String _message = getString(R.string.event_event_pair_click);
                    EventTracker.reportEventWithParam(getActivity(), AnalyticsEvent.ANSWER_NEW_PEOPLE, _message);


                    VideoLoadVideoAdDialog.Companion.show(getActivity());

                    SoundEffects.stopRedComein();
                    int _rewardCount = AnswerUtils.INSTANCE.toTenThousand(newUserMoney);
                    // The reward string has a floor of 660000: a converted count of 500000 is sent
                    // as "660000", while 700000 is sent as "700000". The ad config is looked up
                    // under "is_question_right_allin_et" and tagged "newuserall".
                    AdShowHelper.prepareAndLoadAd(getActivity(), AdConfigCache.getInstance().getAdConfig("is_question_right_allin_et"),
                            "newuserall", ((_rewardCount < 660000) ? "660000" : String.valueOf(_rewardCount)));
                }
            });
        }
    }
}
