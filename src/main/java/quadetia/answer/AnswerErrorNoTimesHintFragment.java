/*
 * Shows the hint screen for the limit on wrong answers, going by its analytics key. It lets the
 * user go to the next question or jump to one of two reward paths, and reports each exposure and
 * click to analytics. Instances come from Companion.newInstance, which puts the extra data string
 * into the arguments. When the view is ready, both reward containers are made visible, and a
 * sticky main-thread event can later hide the two reward buttons. Every click path first reports
 * the shared next-question analytics key and posts AnswerErrorNextEvent before doing its own work.
 */
package quadetia.answer;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.module.answer.event.AnswerDiamissAtiveEvent;
import com.module.answer.event.AnswerErrorNextEvent;
import com.module.answer.event.AnswerSwitchEggEvent;
import com.module.answer.ui.yuanbao.AnswerYuanBaoWebViewActivity;
import com.module.crazy.R;
import com.module.crazy.databinding.AnswerErrorNotimesHintFragmentBinding;

import quadetia.analytics.event.AnalyticsEvent;
import quadetia.analytics.event.EventTracker;
import quadetia.base.BaseBindingFragment;
import quadetia.event.BaseEvent;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import org.greenrobot.eventbus.ThreadMode;

/**
 * 无答题次数
 */
public final class AnswerErrorNoTimesHintFragment extends BaseBindingFragment<AnswerErrorNotimesHintFragmentBinding> {

    /**
     * This is a mutable static read through getExtendDataKey. newInstance stores its argument
     * under whatever value this field holds at that moment, so reassigning it changes the Bundle
     * key the string is written to.
     */
    public static String extendDataKey = "extend_data";

    public static final Companion Companion = new Companion(null);

    public static final String getExtendDataKey() {
        return extendDataKey;
    }

    public final static class Companion {
        public Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        public final String getExtendDataKeyName() {
            return AnswerErrorNoTimesHintFragment.getExtendDataKey();
        }

        /**
         * The extra data string is stored as given, null included, under the current key. No code
         * in this class reads it back from the arguments.
         */
        public final Fragment newInstance(String extendData) {
            Fragment fragment = new AnswerErrorNoTimesHintFragment();
            Bundle args = new Bundle();
            args.putString(getExtendDataKeyName(), extendData);
            fragment.setArguments(args);
            return fragment;
        }
    }

    /**
     * Only reports an analytics event: every call sends ANSWER_UPPER_LIMIT_WRONG with str as its
     * parameter. The exposure key and the various click keys below are therefore told apart only
     * by that string.
     */
    public final void showMessage(String str) {
        Intrinsics.checkNotNullParameter(str, "str");
        EventTracker.reportEventWithParam(getActivity(), AnalyticsEvent.ANSWER_UPPER_LIMIT_WRONG, str);
    }

    @Override
    public boolean isDismissible() {
        return true;
    }

    @Override
    public void logShowEvent() {
        //错题次数上限弹窗曝光
        String eventSignShowNumber = getString(R.string.event_sign_show_number);
        Intrinsics.checkNotNullExpressionValue(eventSignShowNumber, "getString(R.string.event_sign_show_number)");
        showMessage(eventSignShowNumber);
    }

    @Override
    public void onViewReady() {
        showRewardViews();
    }

    /**
     * Each container is reached through a null check on the binding, so calling this before a
     * binding exists changes nothing instead of throwing.
     */
    public final void showRewardViews() {
        ViewGroup viewGroup = null;
        AnswerErrorNotimesHintFragmentBinding binding = getBinding();
        ViewGroup viewGroup2 = binding == null ? null : binding.errorEggMain;
        if (viewGroup2 != null) {
            viewGroup2.setVisibility(View.VISIBLE);
        }
        AnswerErrorNotimesHintFragmentBinding binding2 = getBinding();
        if (binding2 != null) {
            viewGroup = binding2.errorMoneyDownMain;
        }
        if (viewGroup != null) {
            viewGroup.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Hides only the two reward buttons. The containers made visible by showRewardViews stay
     * shown, and the next-question button is left untouched.
     */
    public final void hideRewardButtons() {
        getBinding().answerNoTimesGoGoldEgg.setVisibility(View.GONE);
        getBinding().answerNoTimesGoGoldRain.setVisibility(View.GONE);
    }

    /**
     * Because the subscription is sticky, a matching event posted before this fragment registers
     * is still delivered on registration, so the reward buttons get hidden even if the event came
     * first. Any other BaseEvent type is ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    public final void onEventMainThread(BaseEvent event) {
        Intrinsics.checkNotNullParameter(event, "event");
        if (event instanceof AnswerDiamissAtiveEvent) {
            hideRewardButtons();
        }
    }


    @Override
    public void bindClickListeners() {
        // 点击下一题
        Button textView = getBinding().answerErrorNoTimesDialogNextTv;
        if (textView != null) {
            // The analytics report and the AnswerErrorNextEvent post both happen before the host
            // activity is finished, while the fragment can still resolve its string resource and
            // activity.
            textView.setOnClickListener(view -> {
                String string = getString(R.string.event_click_notimes_error_next);
                Intrinsics.checkNotNullExpressionValue(string,
                        "getString(R.string.event_click_notimes_error_next)");
                showMessage(string);
                EventBus.getDefault().post(new AnswerErrorNextEvent());
                Activity activity = getActivity();
                if (activity != null){
                    activity.finish();
                }
            });
        }
        //答题金蛋
        TextView textView2 = getBinding().answerNoTimesGoGoldEgg;
        if (textView2 != null) {
            // Reports two keys, the shared next-question key and then the gold-egg key. It then
            // posts AnswerErrorNextEvent followed by AnswerSwitchEggEvent. Unlike the other two
            // buttons, it leaves the host activity open.
            textView2.setOnClickListener(view -> {
                String next = getString(R.string.event_click_notimes_error_next);
                Intrinsics.checkNotNullExpressionValue(next,
                        "getString(R.string.event_click_notimes_error_next)");
                showMessage(next);

                String goldEgg = getString(R.string.event_click_notimes_error_gold_egg);
                Intrinsics.checkNotNullExpressionValue(goldEgg,
                        "getString(R.string.event\u2026k_notimes_error_gold_egg)");
                showMessage(goldEgg);

                EventBus.getDefault().post(new AnswerErrorNextEvent());
                EventBus.getDefault().post(new AnswerSwitchEggEvent());
            });
        }
        //砸元宝
        TextView textView3 = getBinding().answerNoTimesGoGoldRain;
        if (textView3 != null) {
            textView3.setOnClickListener(view -> {
                String next = getString(R.string.event_click_notimes_error_next);
                Intrinsics.checkNotNullExpressionValue(next,
                        "getString(R.string.event_click_notimes_error_next)");
                showMessage(next);

                String goldRain = getString(R.string.event_click_notimes_error_gold_rain);
                Intrinsics.checkNotNullExpressionValue(goldRain,
                        "getString(R.string.event\u2026_notimes_error_gold_rain)");
                showMessage(goldRain);

                EventBus.getDefault().post(new AnswerErrorNextEvent());
                // The web view activity is launched from the current activity before that activity
                // finishes, so the new screen is what replaces this one.
                AnswerYuanBaoWebViewActivity.Companion.start(getActivity());

                Activity activity = getActivity();
                if (activity != null){
                    activity.finish();
                }
            });
        }
    }


}
