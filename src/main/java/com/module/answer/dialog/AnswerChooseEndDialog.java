/*
 * Shows one of many full-screen answer-flow popups inside a single activity. Callers go through
 * the static Launcher, which packs an integer type and a string payload into the intent. initData
 * then sizes the window, picks the fragment for that type and places it in the binding's
 * answerChooseEndFragment container, handing each fragment the payload. While open, the activity
 * records in MmkvStore that it is showing and which type it holds, and onDestroy resets those
 * values and the ad flags. Event-bus events can close it, switch to the gold-egg popup, or overlay
 * an ad dialog.
 */
package com.module.answer.dialog;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import com.google.gson.Gson;
import com.module.answer.event.AnswerEventCloseChooseEvent;
import com.module.answer.event.AnswerShowTabFisvEvent;
import com.module.answer.event.AnswerSwitchEggEvent;
import com.module.answer.http.entity.AnswerGoldEggBean;
import com.module.common.answerevent.AnswerShowAdEvent;
import com.module.common.answerevent.AnswerStopVideoEvent;
import com.module.common.base.viewbinding.BaseBindingActivity;
import com.module.crazy.R;
import com.module.crazy.databinding.AnswerChooseEndDialogBinding;

import quadetia.store.AdConfigCache;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import quadetia.audio.Logger;
import quadetia.audio.MmkvStore;
import quadetia.audio.SoundEffects;
import quadetia.util.DisplayUtil;
import quadetia.util.FragmentLauncher;
import quadetia.answer.AllMoneyHintFragment;
import quadetia.answer.AnswerChooseErrorFragment;
import quadetia.answer.AnswerClockTaskDayDialogFragment;
import quadetia.answer.AnswerDayFallingRedAfterFragment;
import quadetia.answer.AnswerDayFallingRedFragment;
import quadetia.answer.AnswerErrorFragment;
import quadetia.answer.AnswerErrorNoTimesHintFragment;
import quadetia.answer.AnswerChooseQuestionLoadingFragment;
import quadetia.answer.AnswerDoubleFragment;
import quadetia.answer.AnswerLianduiDialogFragment;
import quadetia.answer.AnswerMoneyPotFragment;
import quadetia.answer.AnswerNewUserDialogFragment;
import quadetia.answer.AnswerNotificationFragment;
import quadetia.answer.AnswerRightFragment;
import quadetia.answer.AnswerTaskAllMoneyHintFragment;
import quadetia.answer.AnswerUserProhibitFragment;
import quadetia.answer.ClockGuildDialogFragment;
import quadetia.answer.ClockSuccessFragment;
import quadetia.answer.LookVideoHintFragment;
import quadetia.answer.RightNoTimesHintFragment;
import quadetia.answer.WithdrawalConditionFragment;
import quadetia.analytics.event.AnalyticsEvent;
import quadetia.analytics.event.EventTracker;
import quadetia.ads.AdDialogView;
import quadetia.answer5.ScreenHelper;
import quadetia.answer5.SpKeys;
import quadetia.answergoldegg.AnswerGoldEggFragment;
import quadetia.answergoldegg.AnswerGoldEggReadyFragment;
import quadetia.answergoldegg.AnswerGoldEggWaitFragment;
import quadetia.answer2.AnswerChooseQuestionFragment;
import quadetia.display.ScreenUtils;
import quadetia.config.ConfigKeys;
import quadetia.withdrawal.success.WithdrawalSuccessDialogFragment;
import quadetia.event.BaseEvent;

import org.greenrobot.eventbus.ThreadMode;

public final class AnswerChooseEndDialog extends BaseBindingActivity<AnswerChooseEndDialogBinding> {
    /**
     * Extra key for the integer popup type; it is read with getIntExtra defaulting to 0, and a
     * value that equals none of the SpKeys constants tested in setShowDifferentView shows no
     * fragment.
     */
    private static String extend_type = "extend_type";
    /**
     * Extra key for the string payload, which is passed unchanged to the chosen fragment's
     * newInstance.
     */
    private static String extend_data = "extend_data";


    /**
     * Shared Launcher instance; createIntent calls back through it to read the extra keys, so
     * writer and reader use the same names.
     */
    public static final Launcher Companion = new Launcher();

    @Override
    public void initData() {
        // Sizing runs first, so it still happens when the prohibit check below finishes the
        // activity.
        setTypeHeigh();
        /**
         * 是否显示活跃被禁用页面
         */
        if (MmkvStore.getBoolean("SP_ANSWER_BK_KEY_PROHIBIT_STATUS")) {
            // While the prohibit flag is set, every type other than rewardCountTwentyFour (the
            // page setShowDifferentView shows for that flag) closes at once; returning skips
            // recording the index and adding a fragment.
            if (getIntent().getIntExtra(extend_type, 0) != SpKeys.rewardCountTwentyFour) {
                finish();
                return;
            }
        }

        // Records the current type so other code can tell which popup is open; onDestroy puts it
        // back to 0.
        MmkvStore.put(SpKeys.chooseEndDialogIndexKey, getIntent().getIntExtra(extend_type, 0));

        setShowDifferentView();
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        // Marks the popup as showing; onDestroy writes false, so the flag only stays true while
        // this activity is alive.
        MmkvStore.put(SpKeys.chooseDialogShowStatusKey, Boolean.TRUE);

        getWindow().setFlags(
            WindowManager.LayoutParams.FLAG_FULLSCREEN,
            WindowManager.LayoutParams.FLAG_FULLSCREEN
        );
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        Logger.log("onDestroy");
        // After teardown it asks listeners to show ads again and clears both ad flags, so a popup
        // closed during a video leaves them false.
        EventBus.getDefault().post(new AnswerShowAdEvent());
        MmkvStore.put(ConfigKeys.adPlayingKey, Boolean.FALSE);
        MmkvStore.put(ConfigKeys.videoAdKey, Boolean.FALSE);
        MmkvStore.put(SpKeys.chooseDialogShowStatusKey, Boolean.FALSE);
        MmkvStore.put(SpKeys.chooseEndDialogIndexKey, 0);

        // A stored video state of exactly 0 posts a stop-video event; null or any other value
        // posts nothing.
        Integer status = MmkvStore.getInt(ConfigKeys.videoStateKey);
        if (status != null && status == 0) {
            EventBus.getDefault().post(new AnswerStopVideoEvent());
        }
    }

    @Override
    public boolean useEventBus() {
        // Tells the base class to register this activity on the event bus, which onEventMainThread
        // depends on.
        return true;
    }

    /**
     * Sticky, so a matching event posted with postSticky before registration is delivered as soon
     * as the activity registers; a sticky close event can therefore finish the popup right after
     * it opens. Other BaseEvent subtypes fall through all branches and are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    public final void onEventMainThread(BaseEvent event) {
        if (event instanceof AnswerEventCloseChooseEvent) {
            finish();
        } else if (event instanceof AnswerSwitchEggEvent) {
            // Replaces whatever fragment is showing with the gold-egg popup that matches the
            // stored egg state.
            startEggStatusDialog();
        } else if (event instanceof AnswerShowTabFisvEvent) {
            showTabFisv();
        }
    }


    @Override
    public void initListener() {
    }

    /**
     * Stretches the window to the full screen width and to the screen height plus the status bar
     * height, so the popup also covers the bar area.
     */
    public final void setFullScreen() {
        Window window = getWindow();
        getWindow().getDecorView().setPadding(0, 0, 0, 0);
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = ScreenUtils.getScreenWidth(mContext);
        lp.height = ScreenUtils.getScreenHeight(mContext) + DisplayUtil.getStatusBarHeight();
        window.setAttributes(lp);
    }

    public final void setShowDifferentView() {
        int indexKey = getIntent().getIntExtra(extend_type, 0);

        // Branches are tested in order and only the first match runs; a type matching none leaves
        // the container empty.
        if (indexKey == SpKeys.oneValue) {
            // The oneValue branch is the only one that reports an analytics event and plays a
            // sound before showing its fragment.
            EventTracker.reportEventWithParam(this,
                AnalyticsEvent.ANSWER_CORRECT_ANSWER_RATE,
                getString(R.string.event_correct_answer_rate_right)
            );
            SoundEffects.playAnswerSuccess();
            // Every branch places its fragment into the same container id from the binding.
            FragmentLauncher.show(getSupportFragmentManager(), AllMoneyHintFragment.Companion.newInstance(getIntent().getStringExtra(extend_data)), getBinding().answerChooseEndFragment.getId());
        } else if (indexKey == SpKeys.twoValue) {
            FragmentLauncher.show(getSupportFragmentManager(), AnswerChooseErrorFragment.Companion.newInstance(), getBinding().answerChooseEndFragment.getId());
        } else if (indexKey == SpKeys.slotLimit) {
            FragmentLauncher.show(getSupportFragmentManager(), WithdrawalSuccessDialogFragment.Companion.newInstance(getIntent().getStringExtra(extend_data)), getBinding().answerChooseEndFragment.getId());
        } else if (indexKey == SpKeys.rewardCountNine) {
            FragmentLauncher.show(getSupportFragmentManager(), AnswerNewUserDialogFragment.Companion.newInstance(), getBinding().answerChooseEndFragment.getId());
        } else if (indexKey == SpKeys.rewardCountTen) {
            FragmentLauncher.show(getSupportFragmentManager(), AnswerLianduiDialogFragment.Companion.newInstance(getIntent().getStringExtra(extend_data)), getBinding().answerChooseEndFragment.getId());
        } else if (indexKey == SpKeys.rewardCountTwelve) {
            FragmentLauncher.show(getSupportFragmentManager(), AnswerRightFragment.Companion.newInstance(getIntent().getStringExtra(extend_data)), getBinding().answerChooseEndFragment.getId());
        } else if (indexKey == SpKeys.rewardCountThirteen) {
            FragmentLauncher.show(getSupportFragmentManager(), AnswerErrorFragment.Companion.newInstance(getIntent().getStringExtra(extend_data)), getBinding().answerChooseEndFragment.getId());
        } else if (indexKey == SpKeys.rewardCountEighteen) {
            // The egg type has no fixed fragment; startEggStatusDialog chooses one from the stored
            // egg data.
            startEggStatusDialog();
        } else if (indexKey == SpKeys.rewardCountNineteen) {
            FragmentLauncher.show(getSupportFragmentManager(), ClockSuccessFragment.Companion.newInstance(getIntent().getStringExtra(extend_data)), getBinding().answerChooseEndFragment.getId());
        } else if (indexKey == SpKeys.rewardCountTwentyOne) {
            FragmentLauncher.show(getSupportFragmentManager(), ClockGuildDialogFragment.FACTORY.newInstance(getIntent().getStringExtra(extend_data)), getBinding().answerChooseEndFragment.getId());
        } else if (indexKey == SpKeys.rewardCountTwentyTwo) {
            FragmentLauncher.show(getSupportFragmentManager(), RightNoTimesHintFragment.Companion.newInstance(getIntent().getStringExtra(extend_data)), getBinding().answerChooseEndFragment.getId());
        } else if (indexKey == SpKeys.rewardCountTwentyFour) {
            // Takes no payload; this is the one type that the prohibit check in initData lets
            // through.
            FragmentLauncher.show(getSupportFragmentManager(), AnswerUserProhibitFragment.Companion.newInstance(), getBinding().answerChooseEndFragment.getId());
        } else if (indexKey == SpKeys.rewardCountTwentyThree) {
            FragmentLauncher.show(getSupportFragmentManager(), AnswerErrorNoTimesHintFragment.Companion.newInstance(getIntent().getStringExtra(extend_data)), getBinding().answerChooseEndFragment.getId());
        } else if (indexKey == SpKeys.rewardCountTwentySeven) {
            FragmentLauncher.show(getSupportFragmentManager(), AnswerClockTaskDayDialogFragment.Companion.newInstance(getIntent().getStringExtra(extend_data)), getBinding().answerChooseEndFragment.getId());
        } else if (indexKey == SpKeys.rewardCountTwentyEight) {
            FragmentLauncher.show(getSupportFragmentManager(), AnswerDoubleFragment.Companion.newInstance(getIntent().getStringExtra(extend_data)), getBinding().answerChooseEndFragment.getId());
        } else if (indexKey == SpKeys.rewardCountTwentyNine) {
            FragmentLauncher.show(getSupportFragmentManager(), AnswerMoneyPotFragment.Companion.newInstance(getIntent().getStringExtra(extend_data)), getBinding().answerChooseEndFragment.getId());
        } else if (indexKey == SpKeys.rewardCountThirtyOne) {
            FragmentLauncher.show(getSupportFragmentManager(), AnswerTaskAllMoneyHintFragment.Companion.newInstance(getIntent().getStringExtra(extend_data)), getBinding().answerChooseEndFragment.getId());
        } else if (indexKey == SpKeys.rewardCountThirtyFour) {
            FragmentLauncher.show(getSupportFragmentManager(), AnswerChooseQuestionLoadingFragment.Companion.newInstance(getIntent().getStringExtra(extend_data)), getBinding().answerChooseEndFragment.getId());
        } else if (indexKey == SpKeys.rewardCountFour) {
            // This AnswerDoubleFragment is from quadetia.answerdouble. It is a different
            // class from the imported one used for rewardCountTwentyEight.
            FragmentLauncher.show(getSupportFragmentManager(), quadetia.answerdouble.AnswerDoubleFragment.Companion.newInstance(getIntent().getStringExtra(extend_data)), getBinding().answerChooseEndFragment.getId());
        } else if (indexKey == SpKeys.rewardCountThirtyFive) {
            FragmentLauncher.show(getSupportFragmentManager(), AnswerDayFallingRedFragment.Companion.newInstance(getIntent().getStringExtra(extend_data)), getBinding().answerChooseEndFragment.getId());
        } else if (indexKey == SpKeys.rewardCountThirtySix) {
            FragmentLauncher.show(getSupportFragmentManager(), AnswerDayFallingRedAfterFragment.Companion.newInstance(getIntent().getStringExtra(extend_data)), getBinding().answerChooseEndFragment.getId());
        } else if (indexKey == SpKeys.pageSizeLarge) {
            FragmentLauncher.show(getSupportFragmentManager(), AnswerNotificationFragment.Companion.newInstance(getIntent().getStringExtra(extend_data)), getBinding().answerChooseEndFragment.getId());
        } else if (indexKey == SpKeys.rewardCountThirtySeven) {
            FragmentLauncher.show(getSupportFragmentManager(), LookVideoHintFragment.Companion.newInstance(getIntent().getStringExtra(extend_data)), getBinding().answerChooseEndFragment.getId());
        } else if (indexKey == SpKeys.rewardCountFifteen) {
            FragmentLauncher.show(getSupportFragmentManager(), WithdrawalConditionFragment.Companion.newInstance(getIntent().getStringExtra(extend_data)), getBinding().answerChooseEndFragment.getId());
        } else if (indexKey == SpKeys.rewardCountSix) {
            FragmentLauncher.show(getSupportFragmentManager(), AnswerChooseQuestionFragment.Companion.newInstance(getIntent().getStringExtra(extend_data)), getBinding().answerChooseEndFragment.getId());
        }

    }

    public final void setTypeHeigh() {
        setFullScreen();
        int indexKey = getIntent().getIntExtra(extend_type, 0);
        // These three types only get the full width and keep the root's existing height. Every
        // other type also gets a height of screen height plus navigation bar height plus 10, e.g.
        // 2000 + 120 + 10 = 2130.
        if (indexKey == SpKeys.oneValue || indexKey == SpKeys.twoValue || indexKey == SpKeys.rewardCountThirtyFive) {
            ViewGroup.LayoutParams lp = getBinding().getRoot().getLayoutParams();
            lp.width = ScreenUtils.getScreenWidth(mContext);
            getBinding().getRoot().setLayoutParams(lp);
        } else {
            ViewGroup.LayoutParams lp = getBinding().getRoot().getLayoutParams();
            lp.width = ScreenUtils.getScreenWidth(mContext);
            lp.height = ScreenUtils.getScreenHeight(mContext) + DisplayUtil.getNavigationBarHeight() + 10;
            getBinding().getRoot().setLayoutParams(lp);
        }

        ScreenHelper.setImmersive(this, false);
    }

    public final void showTabFisv() {
        // Builds a closeable ad dialog over the popup from the cached ad config for the
        // is_tab_fisv key; null is passed as the second argument.
        AdDialogView adView = new AdDialogView(this);
        adView.setCloseable(true);
        adView.show(AdConfigCache.getInstance().getAdConfig("is_tab_fisv"), null);
    }

    public final void startEggStatusDialog() {
        // Dismisses all current fragments first, so an AnswerSwitchEggEvent swaps the visible
        // popup instead of stacking a second one.
        FragmentLauncher.dismissAll(getSupportFragmentManager());
        AnswerGoldEggBean bean = new Gson().fromJson(MmkvStore.getString(SpKeys.goldEggDataKey), AnswerGoldEggBean.class);
        // When parsing yields null, the method stops after the dismiss, leaving the container
        // empty.
        if (bean == null) {
            return;
        }
        int status = bean.getStatus();
        // Status 1 shows the ready popup whatever the stored timer says.
        if (status == 1) {
            FragmentLauncher.show(getSupportFragmentManager(), AnswerGoldEggReadyFragment.Companion.newInstance(getIntent().getStringExtra(extend_data)), getBinding().answerChooseEndFragment.getId());
        } else {
            Number number = MmkvStore.getLong(SpKeys.eggTimeKey);
            long eggtimer = number.longValue();
            // The clock is divided by 1000, so the stored egg time must also be in seconds.
            // Example: stored 1500 against now 1200 shows the wait popup; stored 1200 against now
            // 1500, or equal values, show the egg popup.
            long nowtimer = System.currentTimeMillis() / 1000L;
            if (eggtimer > nowtimer) {
                FragmentLauncher.show(getSupportFragmentManager(), AnswerGoldEggWaitFragment.Companion.newInstance(getIntent().getStringExtra(extend_data)), getBinding().answerChooseEndFragment.getId());
            } else {
                FragmentLauncher.show(getSupportFragmentManager(), AnswerGoldEggFragment.Companion.newInstance(getIntent().getStringExtra(extend_data)), getBinding().answerChooseEndFragment.getId());
            }
        }
    }

    /**
     * Back presses do nothing and never reach super. The popup closes through finish() calls such
     * as the close event or the prohibit check, or through code outside this class.
     */
    @Override
    public void onBackPressed() {
    }

    /**
     * Factory for starting the popup, reached through the static Companion field rather than by
     * creating new instances.
     */
    public static final class Launcher {
        public Launcher() {
        }

        public final void start(Context context, Integer type, String data) {
            // A null context is ignored and no activity is started.
            if (context != null) {
                context.startActivity(AnswerChooseEndDialog.Companion.createIntent(context, type, data));
            }
        }

        public final void startWithoutData(Context context, Integer type) {
            if (context != null) {
                // Passes an empty payload, so fragments receive an empty string rather than null.
                context.startActivity(AnswerChooseEndDialog.Companion.createIntent(context, type, ""));
            }
        }

        public final String getExtendType() {
            return extend_type;
        }

        public final String getExtendData() {
            return extend_data;
        }

        /**
         * Stores the type as a Serializable Integer; initData reads it back with getIntExtra, so a
         * null type yields the default 0.
         */
        public final Intent createIntent(Context context, Integer type, String data) {
            Intent intent = new Intent(context, AnswerChooseEndDialog.class);
            Bundle bundle = new Bundle();
            bundle.putSerializable(getExtendType(), type);
            // The payload is stored as a Serializable String and read back in this activity with
            // getStringExtra.
            bundle.putSerializable(getExtendData(), data);
            intent.putExtras(bundle);
            return intent;
        }
    }
}
