/*
 * Drives the quiz screen. It shows the current subject number, the streak icons and the question
 * content (text, an image or a four-column grid), along with the answer options, the red-money and
 * ingots counters, three floating bubbles that open a video ad, a barrage strip and the reward
 * animations between the money pot and the counters. Data comes from the fragment-scoped
 * AnswerPresenter through LiveData observers that initListeners registers, so initView must create
 * the presenter first. Results from other screens arrive as EventBus events, which
 * onEventMainThread routes. Much shared state lives under MmkvStore keys (the current subject as
 * JSON, the bubble end times, the balances), so several methods rebuild objects from storage
 * instead of trusting fields. Delayed steps are named Runnables posted on TaskScheduler or on the
 * answerDialog handler, usually removed before being posted again so that repeated triggers
 * collapse into one pending run, and onDestroyView removes every one of them.
 */
package quadetia.answer4;

import android.content.Context;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import com.module.answer.adapter.AnswerHomeGeniusAdapter;
import com.module.answer.adapter.AnswerSubjectAdapter;
import com.module.answer.bean.AnswerChooseSujectBean;
import com.module.answer.dialog.AnswerChooseEndDialog;
import com.module.answer.event.AnswerFirstInsertDayFallingEvent;
import com.module.answer.http.entity.AnswerGoldEggBean;
import com.module.answer.http.entity.AnswerListBean;
import com.module.answer.http.entity.AnswerSubjectBean;
import com.module.answer.widget.HomeRedPackAnimView;
import com.module.answer.widget.HomeRedPackAnimView2;
import com.module.common.bean.AnswerDoActionBean;
import com.module.common.data.entity.ADConfig;
import com.module.crazy.databinding.AnswerAnswerFragmentBinding;
import quadetia.store.AdConfigCache;
import quadetia.store.UserStatusStore;
import quadetia.listener.AdListener2;
import quadetia.adreport.AdManager;
import quadetia.ads.AdDialogView;
import quadetia.ads.NativeExpressAdBase;
import quadetia.answer5.SpKeys;
import quadetia.answer5.CountDownManager;
import quadetia.audio.Logger;
import quadetia.audio.MmkvStore;
import quadetia.audio.SoundEffects;
import quadetia.audio.WeakHandler;
import quadetia.base.BaseBindingFragment;
import org.greenrobot.eventbus.EventBus;
import kotlin.jvm.internal.Ref;
import android.widget.RelativeLayout;
import android.widget.TextView;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.module.crazy.R;
import quadetia.audio.ClickThrottle;
import quadetia.event.LoginRequiredEvent;
import quadetia.answer5.BottomMarginHelper;
import quadetia.answer5.TextColorHelper;
import android.widget.ImageView;
import com.google.gson.Gson;
import com.module.answer.dialog.AnswerShowPiggyDialog;
import com.module.answer.event.AnswerRefresTaskEvent;
import com.module.common.answerevent.AnswerRefreshMoneyEvent;
import com.tencent.bugly.beta.Beta;
import quadetia.audio.TaskScheduler;
import quadetia.audio.NotificationPermission;
import quadetia.audio.TimeUtil;
import quadetia.answer5.AnswerUtils;
import quadetia.display.ScreenUtils;
import quadetia.util.DisplayUtil;
import quadetia.config.ConfigKeys;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import com.module.answer.dialog.VideoLoadVideoAdDialog;
import quadetia.adreport.AdShowHelper;
import quadetia.answer5.ImageLoader2;
import kotlin.text.StringsKt;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import com.module.common.answerevent.DoActionEvent;
import com.module.crazy.databinding.AnswerAnswerBottomChooseLayoutBinding;
import com.module.crazy.databinding.AnswerAnswerCenterGeniusLayoutBinding;
import com.module.crazy.databinding.AnswerBubbleLayoutBinding;
import quadetia.answer5.AnimationHelper;
import quadetia.answer5.AnswerAdPopManager;
import quadetia.answer5.SlideFadeAnimator;
import quadetia.answer2.AnswerQuestionViewModel;
import java.util.Calendar;
import java.util.Date;
import com.module.answer.bean.AnswerGeniusBean;
import quadetia.analytics.event.AnalyticsEvent;
import quadetia.analytics.event.EventTracker;
import quadetia.answer5.AnswerAdManager;
import quadetia.audio.ToastHelper;
import java.util.List;
import com.module.answer.event.AnswerNewUserGuildSujectBean;
import com.module.answer.event.AnswerToMineWithdrawalRedEvent;
import com.module.answer.ui.yuanbao.AnswerYuanBaoWebViewActivity;
import quadetia.answer5.MultiCountDownManager;
import quadetia.event.ChangeTabEvent;
import com.module.answer.event.AnswerAllCloseFisvEvent;
import com.module.answer.event.AnswerAnswerListErrorEvent;
import com.module.answer.event.AnswerAnswerNoResponseEvent;
import com.module.answer.event.AnswerBarrageTimeStartEvent;
import com.module.answer.event.AnswerBubbleDataEvent;
import com.module.answer.event.AnswerChooseTypeRefreshEvent;
import com.module.answer.event.AnswerClockGuidRunEvent;
import com.module.answer.event.AnswerDiamissAtiveEvent;
import com.module.answer.event.AnswerErrorBackEvent;
import com.module.answer.event.AnswerErrorNextEvent;
import com.module.answer.event.AnswerEvenPairCloseEvent;
import com.module.answer.event.AnswerEveryDayClockEvent;
import com.module.answer.event.AnswerInitDataEvent;
import com.module.answer.event.AnswerNewUserEvent;
import com.module.answer.event.AnswerRawardReslutEvent;
import com.module.answer.event.AnswerRefreshTaskEvent;
import com.module.answer.event.AnswerRightNoTimesNextEvent;
import com.module.answer.event.AnswerTaskClockSuccessEvent;
import com.module.answer.event.AnswerToShowPermissEvent;
import com.module.answer.event.DoDoubleResultEvent;
import com.module.common.answerevent.AnswerRefreshUserInfoEvent;
import com.module.common.answerevent.AnswerRightNextEvent;
import com.module.common.answerevent.DoActionResultEvent;
import quadetia.event.BaseEvent;
import quadetia.event.AnswerResetEvent;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import com.module.answer.http.entity.AnswerTaskGetTaskBean;
import com.module.common.answerevent.TaskRefreshMoneyEvent;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;
import com.base.res.databinding.AnswerTopIngotsLayoutBinding;
import com.module.answer.http.entity.AnswerBarrage;
import com.module.answer.http.entity.AnswerBarrageBean;
import com.module.answer.http.entity.AnswerReviceBean;
import com.module.answer.widget.AnswerBarrageLayout;
import com.module.crazy.databinding.AnswerAnswerCencerContentLayoutBinding;
import com.module.crazy.databinding.AnswerNoNetworkLayoutBinding;
import kotlin.jvm.internal.DefaultConstructorMarker;
import java.util.ArrayList;
import com.blankj.utilcode.util.ToastUtils;

// Answer screen: state fields, the runnables that drive the screen, and the static helpers for the red packet view.
/**
 * <p>
 * This class file is about the fragment ui.
 *
 */
/**
 * 答题界面
 */
public final class AnswerFragment extends BaseBindingFragment<AnswerAnswerFragmentBinding> implements View.OnClickListener {

    /**
     * Builds fresh fragments for callers that hold only the static FACTORY or Companion reference,
     * with no constructor arguments to pass.
     */
    public static final class Factory {
        public Factory() {}

        public final AnswerFragment newInstance() {
            AnswerFragment fragment = new AnswerFragment();
            // Attaching an empty Bundle means getArguments() returns a non-null bundle for every
            // fragment built through this factory.
            fragment.setArguments(new Bundle());
            return fragment;
        }
    }


    /**
     * One hour in milliseconds (60 × 60 × 1000 = 3,600,000). It seeds intervalMillis, which sets
     * the length of the barrage countdown in startUpperLimitCountdown.
     */
    private static final int BUBBLE_INTERVAL = 3_600_000;

    /**
     * Stateless, so one shared instance is enough; Companion below points at this same object.
     */
    public static final Factory FACTORY = new Factory();
    // The name the main screen's tab list calls the factory by.
    public static final Factory Companion = FACTORY;

    /**
     * Despite its name, this is the cooldown flag for the third bubble. startTimers sets it to
     * true once the stored end time for bubble three is no longer in the future. onClick opens the
     * third bubble's ad only while it is true, and the tick callbacks read it at tick time.
     */
    public boolean answerEnabled = true;

    /**
     * Screen position of the money pot icon, computed in showRedPackAnim as its on-screen x plus
     * 8dp and its on-screen y plus the status bar height. Both offsets are then passed to every
     * red pack anim call.
     */
    public float offsetX;

    /**
     * Created in initView through ViewModelProvider, so it survives configuration changes of the
     * fragment. Every use checks it for null, because events and posted runnables may arrive
     * before initView or without it.
     */
    public AnswerPresenter presenter;

    /**
     * The subject being answered. When null, loadSubject and loadSubjectBean restore it from the
     * JSON stored under answerSubjectKey, and the subjectStatus observer replaces it. A status of
     * 1 selects the streak paths in endAnswer and showClockGuildDialog.
     */
    public AnswerSubjectBean currentSubject;

    /**
     * Data for bubble one, parsed by loadGoldEggs from the JSON under bubbleOneDataKey. It is null
     * when nothing can be parsed.
     */
    public AnswerGoldEggBean goldEggBean;

    /**
     * Used as an in-flight flag for answer submission. reportAnswerEvent sets it and refuses a
     * second submit while it is set, and the subjectStatus and message observers clear it when the
     * server replies.
     */
    public boolean moneyPotOpened;

    /**
     * The first element of the presenter's answer list, set by the answerList observer. Its type
     * picks the centre layout in updateCenterView, and it is saved to the database before a
     * subject is shown or dispatched.
     */
    public AnswerListBean answerList;

    /**
     * Data for bubble two, parsed from bubbleTwoDataKey in loadGoldEggs.
     */
    public AnswerGoldEggBean goldEggTwo;

    /**
     * Checked at the start of startUpperLimitCountdown: while it is non-null, no barrage countdown
     * is started. onDestroyView cancels and clears it.
     */
    public CountDownTimer countDownTimer;

    /**
     * Set by showBackNumberError when an AnswerErrorBackEvent arrives. The next reportAnswerEvent
     * then submits with the "revival" type and clears the flag, so a revival applies to exactly
     * one submission.
     */
    public boolean clockGuildShown;

    /**
     * Data for bubble three, parsed from bubbleThreeDataKey in loadGoldEggs.
     */
    public AnswerGoldEggBean goldEggThree;

    /**
     * Paired with offsetX: the money pot's y on screen plus the status bar height, computed in
     * showRedPackAnim.
     */
    public float offsetY;

    // 选中的答案
    public AnswerChooseSujectBean chooseSubject;

    /**
     * Vertical option list. The chooseSubjectList observer fills it, and onChooseItemClick reads
     * the tapped item from it by position.
     */
    public final AnswerSubjectAdapter subjectAdapter = new AnswerSubjectAdapter();

    /**
     * Four-column grid used when the question type is "3". setGeniusData fills it from the
     * presenter's genius list.
     */
    public AnswerHomeGeniusAdapter geniusAdapter = new AnswerHomeGeniusAdapter();

    /**
     * Ad-config key returned by getLastType. scheduleStart sets it before posting
     * showPopupRunnable, and both the popup and animListener look up their ADConfig by this key.
     */
    public String cachedText = "";

    // Re-posted on the main handler to load the next subject
    public final Runnable refreshSubjectRunnable = new Runnable() {
        @Override
        public void run() {
            // Posted with a 1000 ms delay by handleTodayLimit, so the next subject loads one
            // second after the limit handling; onDestroyView removes it.
            AnswerFragment.this.loadSubject();
        }
    };

    /**
     * Re-posted one second after every switchLayout call and removed in onDestroyView.
     */
    public final ChooseQuestionCloseRunnable hideRunnable = new ChooseQuestionCloseRunnable();

    /**
     * Posted 1000 ms after a "douyao" reward animation starts, to run the piggy-dialog check once
     * the animation is underway.
     */
    public final Runnable clockRunnable = new Runnable() {
        @Override
        public void run() {
            AnswerFragment.this.checkClockGuild();
        }
    };

    public quadetia.answer2.AnswerQuestionViewModel questionViewModel;

    /**
     * Posted 1.5 s after scheduleStart when the answer ad type is 1. If AdManager already holds an
     * ad for the config, it is shown only when it is an AdDialogView and a context is available;
     * an ad of any other type is neither shown nor replaced. When nothing is cached, a new
     * AdDialogView is created with the same listener and loaded.
     */
    public final Runnable showPopupRunnable = new Runnable() {
        @Override
        public void run() {
            AdDialogView adDialogView;
            Logger.log("弹出一次:等级123插屏");
            ADConfig adConfig = AdConfigCache.getInstance().getAdConfig(AnswerFragment.this.getLastType());
            // getAd is called once to test for a cached ad and again to fetch it; both calls use
            // the same config.
            if (AdManager.getInstance().getAd(adConfig) != null) {
                NativeExpressAdBase ad = AdManager.getInstance().getAd(adConfig);
                if (ad instanceof AdDialogView) {
                    ((AdDialogView) ad).setAnimListener(AnswerFragment.this.getAnimListener());
                    Context context = AnswerFragment.this.getContext();
                    if (context != null) {
                        ((AdDialogView) ad).show(context);
                        return;
                    }
                    return;
                }
                return;
            }
            // getContext() may be null here, because this runnable can run after the fragment is
            // detached.
            adDialogView = new AdDialogView(AnswerFragment.this.getContext());
            adDialogView.setAnimListener(AnswerFragment.this.getAnimListener());
            adDialogView.load(adConfig, null);
        }
    };

    /**
     * Shared by the popup ad dialogs. When an ad shows, the CountDownManager timer is cancelled
     * and the next ad for the same config is preloaded, so the following popup can come from
     * AdManager's cache. When the ad closes, it posts the day-falling event and schedules
     * endAnswer one second later.
     */
    public AdListener2 animListener = new AdListener2() {
        @Override
        public void onAdClosed() {
            super.onAdClosed();
            EventBus.getDefault().post(new AnswerFirstInsertDayFallingEvent());
            // postRefreshDelayed re-posts endAnswerRunnable, so closing an ad runs endAnswer after
            // 1000 ms; a quicker second close replaces the pending run instead of adding another.
            AnswerFragment.this.postRefreshDelayed(1000L);
        }

        @Override
        public void onAdShown() {
            CountDownManager.cancelTimer();
            AdManager.getInstance().loadAd(AdConfigCache.getInstance().getAdConfig(AnswerFragment.this.getLastType()));
        }
    };

    // Shows the choose-end dialog to newly registered users once, unless it is blocked or already shown.
    public final Runnable newUserDialogRunnable = new Runnable() {
        // Posted one second after onEnterPage when REGISTER_CODE_NEW_USER_KEY is 1.
        @Override
        public void run() {
            Logger.log("新人状态的值===》" + MmkvStore.getInt(SpKeys.NEW_USER_STATUS));
            // The prohibit flag is checked first and blocks everything, including the status reset
            // at the end.
            Boolean prohibited = MmkvStore.getBoolean("SP_ANSWER_BK_KEY_PROHIBIT_STATUS");
            if (prohibited) {
                return;
            }
            // Once the new-user dialog has been shown, this runnable has nothing more to do.
            Boolean shown = MmkvStore.getBoolean(SpKeys.NEW_USER_SHOW_STATUS);
            if (shown) {
                return;
            }
            // A stored status of 2 is consumed here: it is reset to 0 and no dialog opens on this
            // run. Any other value, or no value, goes on to the registration checks.
            Integer newUserStatus = MmkvStore.getInt(SpKeys.NEW_USER_STATUS);
            if (newUserStatus == null || newUserStatus.intValue() != 2) {
                Integer registerCode = MmkvStore.getInt("REGISTER_CODE_NEW_USER_KEY");
                // The dialog needs all three conditions: registration code 1, the new-user display
                // flag unset, and a user status that isn't status one. For example, code 1 with
                // the flag already set shows nothing.
                if (registerCode != null && registerCode.intValue() == 1
                        && !MmkvStore.getBoolean("answer_new_user_show")
                        && !UserStatusStore.getInstance().isUserStatusOne()) {
                    AnswerChooseEndDialog.Companion.startWithoutData(AnswerFragment.this.getActivity(), SpKeys.rewardCountNine);
                }
                return;
            }
            MmkvStore.put(SpKeys.NEW_USER_STATUS, 0);
        }
    };

    /**
     * Runs endAnswer when the presenter asks for the clock dialog. endAnswer itself only opens a
     * dialog for a subject with status 1, so both checks must pass.
     */
    public final Runnable popupCheckRunnable = new Runnable() {
        @Override
        public void run() {
            AnswerPresenter answerPresenter = AnswerFragment.this.getPresenter();
            if (answerPresenter != null && answerPresenter.shouldShowClockDialog()) {
                AnswerFragment.this.endAnswer();
            }
        }
    };

    /**
     * Same as popupCheckRunnable but gated on shouldShowClockReward. debounceView posts it and
     * postOtherDelayed drops it.
     */
    public final Runnable rewardCheckRunnable = new Runnable() {
        @Override
        public void run() {
            AnswerPresenter answerPresenter = AnswerFragment.this.getPresenter();
            if (answerPresenter != null && answerPresenter.shouldShowClockReward()) {
                AnswerFragment.this.endAnswer();
            }
        }
    };

    public final Runnable punchNoticeRunnable = new Runnable() {
        @Override
        public void run() {
            AnswerFragment.this.showPunchNotice();
        }
    };

    /**
     * Posted 1.5 s after a "clockgot" reward and after an AnswerToShowPermissEvent. It opens the
     * notification prompt only while notifications are off.
     */
    public final Runnable chooseEndRunnable = new Runnable() {
        @Override
        public void run() {
            AnswerFragment.this.showChooseEndDialog();
        }
    };

    /**
     * Posted one second after an even-pair close or a clock-guide event. The delay lets the
     * preceding dialog finish before the guard checks in showClockGuildDialog run.
     */
    public final Runnable showClockGuildRunnable = new Runnable() {
        @Override
        public void run() {
            Logger.log("AXX----setshowClockGuildDialog:");
            AnswerFragment.callShowClockGuildDialog(AnswerFragment.this);
        }
    };

    /**
     * Cancelled when the barrage countdown finishes and in onDestroyView; releaseTimer drops the
     * reference before starting a new countdown.
     */
    public CountDownTimer countDownTimer2;

    /**
     * Cooldown flag for bubble one, written by startTimers. While it is false, taps on bubble one
     * do nothing and the bubble is kept hidden.
     */
    public boolean bubbleOneEnabled = true;

    /**
     * Cooldown flag for bubble two, written by startTimers and read by the bubble-two click and
     * tick paths.
     */
    public boolean bubbleEnabled = true;

    /**
     * Asks the presenter for the next barrage index. The barrage observers post it with a 4000 ms
     * delay on the answerDialog handler, and onDestroyView removes it there.
     */
    public final Runnable bubbleRunnable = () -> rotateBarrageFor(this);

    /**
     * Length of the barrage countdown in milliseconds. It starts at BUBBLE_INTERVAL, which is one
     * hour.
     */
    public int intervalMillis = BUBBLE_INTERVAL;


    public static final void callShowClockGuildDialog(AnswerFragment answerFragment) {
        // Static bridge so that showClockGuildRunnable can reach the instance method.
        answerFragment.showClockGuildDialog();
    }


    public static final void rotateBarrageFor(AnswerFragment answerFragment) {
        // The presenter field is read directly; with no presenter, the barrage index is left as it
        // is.
        AnswerPresenter answerPresenter = answerFragment.presenter;
        if (answerPresenter != null) {
            answerPresenter.getBarrageIndexValue();
        }
    }


    /**
     * End-of-animation handler for the combined red-pack view. Removal happens only while the view
     * is still attached, so a second callback finds no parent and neither stops the sound nor
     * shows the bank gain again.
     */
    public static final void removeRedPackView(HomeRedPackAnimView homeRedPackAnimView, AnswerFragment answerFragment, AnswerDoActionBean answerDoActionBean) {
        ViewParent parent = homeRedPackAnimView.getParent();
        if (parent != null) {
            SoundEffects.stopAnswer();
            ((ViewGroup) parent).removeView(homeRedPackAnimView);
            // The bank gain ("+N" over the money pot) is shown only after the flying view is gone,
            // so the two animations do not overlap.
            answerFragment.handleActionBean(answerDoActionBean);
        }
    }


    public static final WeakHandler getAnswerDialog(AnswerFragment answerFragment) {
        // Returns the answerDialog handler, on which the barrage observers post and remove
        // bubbleRunnable.
        return answerFragment.answerDialog;
    }


    public static final void onButtonClick(AnswerFragment answerFragment, View view) {
        // Retry button of the no-network layout. onPageResumed refreshes the presenter data, and
        // the answerList observer switches back to the normal layout once a non-empty list
        // arrives.
        answerFragment.onPageResumed();
    }


    // Flies the red packet toward the ingots counter at the top of the screen.
    public static final void bindHomeRedPack(final Ref.ObjectRef<HomeRedPackAnimView2> redPackAnimHolder, final AnswerFragment answerFragment, final AnswerDoActionBean answerDoActionBean) {
        // The holder is a Ref.ObjectRef, so this code and the end listener read whichever view
        // showRedPackAnim stored last, at the moment they run.
        HomeRedPackAnimView2 redPackView = (HomeRedPackAnimView2) redPackAnimHolder.element;
        if (redPackView != null) {
            // When the ingots animation ends, dismissAnimView removes the view and then shows the
            // bank gain over the money pot.
            redPackView.setHomeRedPackAnimListener(() -> AnswerFragment.dismissAnimView(redPackAnimHolder, answerFragment, answerDoActionBean));
        }
        HomeRedPackAnimView2 redPackView1 = (HomeRedPackAnimView2) redPackAnimHolder.element;
        if (redPackView1 != null) {
            // getX and getY are relative to the counter's parent, while offsetX and offsetY are
            // absolute screen coordinates that include the status bar; anim receives both kinds of
            // coordinates.
            float x = answerFragment.getBinding().answerTopIngotsMoney.getRoot().getX();
            float y = answerFragment.getBinding().answerTopIngotsMoney.getRoot().getY();
            redPackView1.anim((float) x, (float) y, answerFragment.offsetX, answerFragment.offsetY);
        }
    }


    /**
     * Used when only red money was won. The end listener removes the view without calling
     * handleActionBean, so no bank gain is shown for red money alone.
     */
    public static final void setupRedPackAnim(Ref.ObjectRef<HomeRedPackAnimView2> redPackAnimHolder, AnswerFragment answerFragment) {
        HomeRedPackAnimView2 homeRedPackAnimView2 = (HomeRedPackAnimView2) redPackAnimHolder.element;
        if (homeRedPackAnimView2 != null) {
            homeRedPackAnimView2.setHomeRedPackAnimListener(() -> dismissRedPackView(redPackAnimHolder));
        }

        HomeRedPackAnimView2 homeRedPackAnimView22 = (HomeRedPackAnimView2) redPackAnimHolder.element;
        if (homeRedPackAnimView22 != null) {
            // Only the red-money counter's position is passed here; the money pot offsets are not.
            homeRedPackAnimView22.anim(answerFragment.getBinding().answerTopRedMoney.getRoot().getX(), answerFragment.getBinding().answerTopRedMoney.getRoot().getY());
        }
    }


    /**
     * Stores where the ingots counter sits so that other screens can aim a gold animation at it.
     * It is posted on the counter view, so it runs after layout and records laid-out coordinates,
     * not zeros.
     */
    public static final void saveIngotsPosition(AnswerFragment answerFragment) {
        AnswerAnswerFragmentBinding binding = answerFragment.getBinding();
        // Skips saving while the binding or the counter is missing, so any earlier stored position
        // is kept.
        if (binding == null || binding.answerTopIngotsMoney == null || binding.answerTopIngotsMoney.getRoot() == null) {
            return;
        }
        MmkvStore.put(SpKeys.clockGoldAnimXKey, Float.valueOf(binding.answerTopIngotsMoney.getRoot().getX()));
        MmkvStore.put(SpKeys.clockGoldAnimYKey, Float.valueOf(binding.answerTopIngotsMoney.getRoot().getY()));
    }


    /**
     * Handles child clicks in an option row; only the answer_choose_two_lin child reacts. Clicks
     * are throttled, and a registration code of "4" posts LoginRequiredEvent instead of answering.
     */
    public static final void onChooseItemClick(AnswerFragment answerFragment, BaseQuickAdapter baseQuickAdapter, View view, int i) {
        if (view.getId() == R.id.answer_choose_two_lin) {
            if (!ClickThrottle.allowClick()) return;
            if (MmkvStore.getString("REGISTER_CODE_KEY").equals("4")) {
                EventBus.getDefault().post(new LoginRequiredEvent());
            } else {
                SoundEffects.playClickMusic();
                // The tapped option is stored before submitting, because reportAnswerEvent reads
                // its id, name, answer and type from this field.
                answerFragment.chooseSubject = answerFragment.subjectAdapter.getItem(i);
                // An option whose type equals SpKeys.twoValue is selected without being submitted;
                // any other option, or a null item, goes straight to reportAnswerEvent.
                if (answerFragment.chooseSubject == null || answerFragment.chooseSubject.getType() != SpKeys.twoValue) {
                    AnswerFragment answerFragment2 = answerFragment;
                    answerFragment2.reportAnswerEvent();
                }
            }
        }
    }


    public static final Runnable getClockRunnable(AnswerFragment answerFragment) {
        // Despite the getter's name, this returns bubbleRunnable, the barrage rotation task that
        // the barrage observers re-post.
        return answerFragment.bubbleRunnable;
    }


    public static final String getOptionText(AnswerFragment answerFragment, int i) {
        // Formats a number through padTwoDigits, for example 5 becomes "05".
        return answerFragment.padTwoDigits(i);
    }


    public static final CountDownTimer getCountDownTimer(AnswerFragment answerFragment) {
        // Returns countDownTimer2, which the barrage countdown cancels when it finishes.
        return answerFragment.countDownTimer2;
    }



    /**
     * Reports the money pot's y and then x to the guide location keys. onClick posts it on the pot
     * layout, so it runs after layout and the recorded position matches what the user sees.
     */
    public static final void initMoneyPot(AnswerFragment answerFragment) {
        AnswerAnswerFragmentBinding binding = answerFragment.getBinding();
        RelativeLayout moneyPotY = binding != null && binding.answerBottomChooseLayout != null
                ? binding.answerBottomChooseLayout.answerMoneyPotMain : null;
        BottomMarginHelper.reportLocationY(moneyPotY, SpKeys.guildAnswerRecycYKey);
        AnswerAnswerFragmentBinding binding1 = answerFragment.getBinding();
        RelativeLayout moneyPotX = binding1 != null && binding1.answerBottomChooseLayout != null
                ? binding1.answerBottomChooseLayout.answerMoneyPotMain : null;
        BottomMarginHelper.reportLocationX(moneyPotX, SpKeys.guildAnswerRecycXKey);
    }


    /**
     * End handler for a red-money-only animation: it stops the answer sound and removes the view
     * if it is still attached. Unlike dismissAnimView, it shows no bank gain.
     */
    public static final void dismissRedPackView(Ref.ObjectRef<HomeRedPackAnimView2> redPackAnimHolder) {
        ViewGroup parent2 = null;
        HomeRedPackAnimView2 homeRedPackAnimView2 = (HomeRedPackAnimView2) redPackAnimHolder.element;
        if (homeRedPackAnimView2 != null) {
            parent2 = (ViewGroup) homeRedPackAnimView2.getParent();
        }
        if (parent2 != null) {
            SoundEffects.stopAnswer();
            parent2.removeView((View) redPackAnimHolder.element);
        }
    }


    /**
     * Starts the combined animation. It passes the red counter position, the ingots counter
     * position, the money pot offsets and the reward type, and removes the view through
     * removeRedPackView when the animation ends.
     */
    public static final void startRedPackAnim(HomeRedPackAnimView homeRedPackAnimView, AnswerFragment answerFragment, String str, AnswerDoActionBean answerDoActionBean) {
        homeRedPackAnimView.setHomeRedPackAnimListener(() -> removeRedPackView(homeRedPackAnimView, answerFragment, answerDoActionBean));
        float x = answerFragment.getBinding().answerTopRedMoney.getRoot().getX();
        float y = answerFragment.getBinding().answerTopRedMoney.getRoot().getY();
        float x2 = answerFragment.getBinding().answerTopIngotsMoney.getRoot().getX();
        homeRedPackAnimView.anim(x, y, x2, answerFragment.getBinding().answerTopIngotsMoney.getRoot().getY(), answerFragment.offsetX, answerFragment.offsetY, str);
    }


    /**
     * End handler for the ingots-only animation. A view that is already detached is ignored, so
     * handleActionBean runs at most once per view.
     */
    public static final void dismissAnimView(Ref.ObjectRef<HomeRedPackAnimView2> redPackAnimHolder, AnswerFragment answerFragment, AnswerDoActionBean answerDoActionBean) {
        ViewGroup parent3 = null;
        HomeRedPackAnimView2 homeRedPackAnimView2 = (HomeRedPackAnimView2) redPackAnimHolder.element;
        if (homeRedPackAnimView2 != null) {
            parent3 = (ViewGroup) homeRedPackAnimView2.getParent();
        }
        if (parent3 != null) {
            SoundEffects.stopAnswer();
            parent3.removeView((View) redPackAnimHolder.element);
            answerFragment.handleActionBean(answerDoActionBean);
        }
    }


    /**
     * Despite its name, this touches no animation: it has the presenter load the answer list or
     * fetch it again.
     */
    public final void cancelRedPackAnim() {
        AnswerPresenter answerPresenter = this.presenter;
        if (answerPresenter != null) {
            answerPresenter.loadAnswersOrFetch();
        }
    }


    /**
     * Persists the subject number and its right-answer count before changing the subject with
     * prepareSubject, so the stored values reflect the bean as received.
     */
    public final void showSubject(AnswerSubjectBean answerSubjectBean) {
        String subjectText = getString(R.string.answer_string_the) + answerSubjectBean.getNumber() + getString(R.string.answer_string_topic);
        MmkvStore.put(SpKeys.answerNumberKey, answerSubjectBean.getNumber());
        TextView currentSubjectNumber = getBinding().answerCencerLayout.answerCurrentSubjectNumber;
        Context context = getContext();
        // The colour span runs from index 1 to length - 1, leaving the first character and the
        // last one uncoloured. For example, a four-character text "X12Y" colours "12". A null
        // context clears the text.
        currentSubjectNumber.setText(context == null ? null
                : TextColorHelper.Companion.createColoredText(subjectText, context, 1, subjectText.length() - 1, R.color.answer_hint_color));
        String rightText = getString(R.string.answer_string_right_hint) + answerSubjectBean.getRightAnswer();
        MmkvStore.put(SpKeys.answerRightNumberKey, answerSubjectBean.getRightAnswer());
        TextView subjectRightNumber = getBinding().answerCencerLayout.answerSubjectRightNumber;
        Context context1 = getContext();
        // Here the span runs from index 4 to the end, so it assumes a four-character prefix. For a
        // right-answer count of 7, only the "7" after the prefix is coloured.
        subjectRightNumber.setText(context1 != null
                ? TextColorHelper.Companion.createColoredText(rightText, context1, 4, rightText.length(), R.color.answer_hint_color) : null);
        prepareSubject(answerSubjectBean);
    }


    /**
     * Shared end point for rewards that need extra steps besides the animation. Unknown types fall
     * through to default and do nothing, with no animation either.
     */
    public final void onDoAction(String type, AnswerDoActionBean answerDoActionBean) {
        switch (type) {
            case "douyao":
                // "douyao" reloads the subject before starting the animation, so the new question
                // appears while the reward flies.
                onRefresh();
                showRedPackAnim(answerDoActionBean, type);
                break;
            case "onlineredp": {
                showRedPackAnim(answerDoActionBean, type);
                // Online red packets refresh presenter data after the animation has been
                // scheduled; with no presenter, only the animation runs.
                AnswerPresenter p = presenter;
                if (p == null) {
                    break;
                }
                p.refreshData();
                break;
            }
            case "lianduidb": {
                showRedPackAnim(answerDoActionBean, type);
                AnswerPresenter p = presenter;
                if (p == null) {
                    break;
                }
                p.refreshData();
                break;
            }
            case "bubbleone": {
                showRedPackAnim(answerDoActionBean, type);
                AnswerPresenter p = presenter;
                // Stores the bubble's cooldown end time from the presenter, then restarts all
                // timers so the bubble hides at once. With no presenter, null is stored, which
                // leaves no cooldown in effect.
                MmkvStore.put(SpKeys.bubbleOneTimeKey, p != null ? Long.valueOf(p.computeBubbleEndTime()) : null);
                loadBubbleTimes();
                break;
            }
            case "bubbletwo": {
                showRedPackAnim(answerDoActionBean, type);
                AnswerPresenter p = presenter;
                MmkvStore.put(SpKeys.bubbleTwoTimeKey, p != null ? Long.valueOf(p.computeBubbleEndTime()) : null);
                loadBubbleTimes();
                break;
            }
            case "bubblethree": {
                showRedPackAnim(answerDoActionBean, type);
                AnswerPresenter p = presenter;
                MmkvStore.put(SpKeys.bubbleThreeTimeKey, p != null ? Long.valueOf(p.computeBubbleEndTime()) : null);
                loadBubbleTimes();
                break;
            }
            default:
                break;
        }
    }


    /**
     * Reward animation entry point. It measures the money pot first, so the offsets are updated
     * even when the bean carries no reward and the method returns early. An early return also
     * skips the money and task refresh events and the per-type follow-ups below.
     */
    public final void showRedPackAnim(AnswerDoActionBean answerDoActionBean, String type) {
        final int[] location = new int[2];
        ImageView iconView = getBinding().answerBottomChooseLayout.answerMoneyPot;

        if (iconView != null) {
            iconView.getLocationOnScreen(location);
        }

        // The 8dp and status bar corrections turn the pot's on-screen position into the coordinate
        // system the animation views use. For a pot at (100, 1500) px with 3 px per dp and a 72 px
        // status bar, this gives (124, 1572).
        offsetX = location[0] + ScreenUtils.dpToPx(context, 8.0F);
        offsetY = location[1] + DisplayUtil.getStatusBarHeight();

        if (answerDoActionBean.redmoney.isEmpty() && answerDoActionBean.yuanbao.isEmpty()) {
            return;
        }

        SoundEffects.playIncreaseCash();

        // When both red money and yuanbao were won, a single combined view animates both;
        // otherwise one single-amount view is used.
        if (!answerDoActionBean.redmoney.isEmpty() &&
                !answerDoActionBean.yuanbao.isEmpty()) {
            // The displayed yuanbao count includes the bank's current amount; for example, 30 won
            // plus a bank of 20 shows "50". A null bank adds nothing.
            int totalYuanbao =
                    answerDoActionBean.yuanbao.num +
                            (answerDoActionBean.bank != null ? answerDoActionBean.bank.curnum : 0);

            HomeRedPackAnimView view =
                    HomeRedPackAnimView.getView(
                            context,
                            "type1",
                            String.valueOf(answerDoActionBean.redmoney.num),
                            String.valueOf(totalYuanbao)
                    );

            // The post-reward balances are stored before the animation starts.
            MmkvStore.put(
                    ConfigKeys.redmoneyOverMoneyKey,
                    answerDoActionBean.redmoney.over.money
            );
            MmkvStore.put(
                    ConfigKeys.yuanbaoOverNumKey,
                    String.valueOf(answerDoActionBean.yuanbao.over.num)
            );

            getBinding().answerMain.addView(view);

            // The animation starts 100 ms after addView, not in the same frame as the insertion.
            TaskScheduler.postDelayed(
                    () -> startRedPackAnim(view, AnswerFragment.this, type, answerDoActionBean),
                    100
            );

        } else {
            // In this branch exactly one of red money or yuanbao is non-empty, since both-empty
            // returned early and both-present took the branch above, so the holder is set only
            // once.
            Ref.ObjectRef<HomeRedPackAnimView2> holder =
                    new Ref.ObjectRef<>();
            if (!answerDoActionBean.redmoney.isEmpty()) {
                MmkvStore.put(
                        ConfigKeys.redmoneyOverMoneyKey,
                        answerDoActionBean.redmoney.over.money
                );
                holder.element =
                        HomeRedPackAnimView2.getView(
                                context,
                                "type1",
                                String.valueOf(answerDoActionBean.redmoney.num)
                        );

                getBinding().answerMain.addView(holder.element);

                // The 500 ms delay gives the single-amount view time before its animation and end
                // listener are bound.
                TaskScheduler.postDelayed(
                        () -> setupRedPackAnim(holder, this),
                        500
                );
            }

            if (!answerDoActionBean.yuanbao.isEmpty()) {
                MmkvStore.put(
                        ConfigKeys.yuanbaoOverNumKey,
                        String.valueOf(answerDoActionBean.yuanbao.over.num)
                );
                int totalYuanbao =
                        answerDoActionBean.yuanbao.num +
                                (answerDoActionBean.bank != null ? answerDoActionBean.bank.curnum : 0);

                holder.element =
                        HomeRedPackAnimView2.getView(
                                context,
                                "type2",
                                String.valueOf(totalYuanbao)
                        );

                getBinding().answerMain.addView(holder.element);

                TaskScheduler.postDelayed(
                        () -> bindHomeRedPack(holder, this, answerDoActionBean),
                        500
                );
            }
        }

        // This fragment answers AnswerRefreshMoneyEvent by reloading the state message, which
        // updates the counters through the state observer.
        EventBus.getDefault().post(new AnswerRefreshMoneyEvent());

        // An "onlymoney" reward continues with the ad popup or with endAnswer, as scheduleStart
        // decides.
        if (type.equals("onlymoney")) {
            scheduleStart();
        }

        // douyao：1s 后检查时钟引导，1.8s 后延迟刷新
        if (type.equals("douyao")) {
            TaskScheduler.removeCallbacks(clockRunnable);
            TaskScheduler.postDelayed(clockRunnable, 1000);
            postRefreshDelayed(1800);
        }

        // A new-user "all" reward queues popupCheckRunnable 1.5 s later.
        if (type.equals("newuserall")) {
            postOtherDelayed(1500);
        }

        // 领取时钟：1.5s 后弹出“选择结束答题”对话框
        if (type.equals("clockgot")) {
            TaskScheduler.removeCallbacks(chooseEndRunnable);
            TaskScheduler.postDelayed(chooseEndRunnable, 1500);
        }

        // AnswerRefresTaskEvent is a different class from AnswerRefreshTaskEvent, which this
        // fragment handles.
        EventBus.getDefault().post(new AnswerRefresTaskEvent());
    }


    public final AnswerSubjectAdapter getSubjectAdapter() {
        return subjectAdapter;
    }


    /**
     * Builds the streak count from digit icons. A value of 10–19 shows icon 1 followed by value −
     * 10, so 13 shows 1 and 3. Exactly 20 shows icon 2 with an empty second image that stays
     * visible. Values of 9 or less use one icon and hide the second.
     */
    public final void updateLianduiNumber(AnswerSubjectBean subjecData) {
        // Any value above 9 other than 20 takes this branch, so the tens icon here is always 1 and
        // the units icon index is value − 10.
        if (subjecData.getLianduiNumber() > 9 && subjecData.getLianduiNumber() != 20) {
            getBinding().answerCencerLayout.answerLianduiNumberTwo.setVisibility(View.VISIBLE);
            getBinding().answerCencerLayout.answerLianduiNumber.setImageResource(AnswerUtils.Companion.getLianduiIcon(1));
            getBinding().answerCencerLayout.answerLianduiNumberTwo.setImageResource(AnswerUtils.Companion.getLianduiIcon(subjecData.getLianduiNumber() - 10));
        } else if (subjecData.getLianduiNumber() == 20) {
            getBinding().answerCencerLayout.answerLianduiNumberTwo.setVisibility(View.VISIBLE);
            getBinding().answerCencerLayout.answerLianduiNumber.setImageResource(AnswerUtils.Companion.getLianduiIcon(2));
            getBinding().answerCencerLayout.answerLianduiNumberTwo.setImageResource(0);
        } else {
            getBinding().answerCencerLayout.answerLianduiNumber.setImageResource(AnswerUtils.Companion.getLianduiIcon(subjecData.getLianduiNumber()));
            getBinding().answerCencerLayout.answerLianduiNumberTwo.setVisibility(View.GONE);
        }
    }



    /**
     * Shows the piggy dialog only when the presenter's clock count check passes, the choose dialog
     * isn't showing and piggyCountKey holds exactly 1.
     */
    public final void checkClockGuild() {
        AnswerPresenter p = presenter;
        boolean isShow = p != null && p.checkClockCount(true);
        if (isShow && !MmkvStore.getBoolean(SpKeys.chooseDialogShowStatusKey)) {
            Integer piggyCount = MmkvStore.getInt(ConfigKeys.piggyCountKey);
            if (piggyCount != null && piggyCount == 1) {
                // The streak status flag is set to TRUE before the dialog opens; endAnswer later
                // sets it back to FALSE.
                MmkvStore.put(SpKeys.answerLianduiStatusKey, Boolean.TRUE);
                AnswerShowPiggyDialog.Companion.show(getActivity());
            }
        }
    }



    public final String getLastType() {
        // Returns the ad-config key last set by scheduleStart; it is the value the popup and
        // animListener use to look up their ad.
        return cachedText;
    }


    public final AnswerPresenter getPresenter() {
        return presenter;
    }


    /**
     * Used after a wrong answer (AnswerErrorNextEvent). Unlike loadSubject, it requires
     * getStatus() to equal SpKeys.twoValue; any other subject is left unshown.
     */
    public final void loadSubjectBean() {
        if (currentSubject == null) {
            currentSubject = new Gson().fromJson(MmkvStore.getString(SpKeys.answerSubjectKey), AnswerSubjectBean.class);
        }
        if (currentSubject != null && currentSubject.getStatus() == SpKeys.twoValue) {
            showSubject(currentSubject);

            // The current answer list is saved to the database only after the subject is on
            // screen; the answer reload follows.
            AnswerListBean listBean = answerList;
            if (listBean != null) {
                AnswerPresenter p = getPresenter();
                if (p != null) {
                    p.saveAnswerToDb(listBean);
                }
            }

            cancelRedPackAnim();
        }
    }



    /**
     * An upgrade of type 2 that is already known triggers a check on every call. Otherwise at most
     * one check runs when TimeUtil reports a new day for the "update" key.
     */
    public final void checkUpgrade() {
        if (Beta.getUpgradeInfo() != null &&
                Beta.getUpgradeInfo().upgradeType == 2) {

            Beta.checkUpgrade(false, false);
            return;
        }

        if (TimeUtil.isNewDaySinceStored("update")) {
            Beta.checkUpgrade(false, false);
        }
    }


    public final void setListBean(AnswerListBean bean) {
        // Replaced by the answerList observer whenever the presenter publishes a non-empty list.
        answerList = bean;
    }


    public final void showChooseEndDialog(){
        // The prompt needs notifications to be off and the tip flag to be unset; either condition
        // alone skips it.
        if (!NotificationPermission.isNotificationEnabled(getActivity())&&!MmkvStore.getBoolean(ConfigKeys.notificationTipKey)){
            AnswerChooseEndDialog.Companion.startWithoutData(getActivity(), SpKeys.chooseEndType);
        }
    }


    //----------------------------------气泡展示
    public final void showBubbleLayout(@NonNull AnswerGoldEggBean answerGoldEggBean, LinearLayout bubbleCloseLayout) {
        // Visibility is first set from the presenter's count check (no presenter means hidden).
        // startTimers then runs, and it can force the bubble to GONE during a cooldown, so the
        // cooldown wins over the count check.
        boolean canShowBubble = presenter != null ? presenter.canShowBubble(answerGoldEggBean.getCurrentCount(), answerGoldEggBean.getTotalCount()) : false;

        if (canShowBubble) {
            if (bubbleCloseLayout != null) {
                bubbleCloseLayout.setVisibility(View.VISIBLE);
            }
        } else {
            if (bubbleCloseLayout != null) {
                bubbleCloseLayout.setVisibility(View.GONE);
            }
        }

        // loadGoldEggs calls this once per bubble, so timers restart up to three times in a row.
        // Each restart cancels the previous countdown, so only the last one stays.
        long firstBubbleShowTime = MmkvStore.getLong(SpKeys.bubbleOneTimeKey);
        long secondBubbleShowTime = MmkvStore.getLong(SpKeys.bubbleTwoTimeKey);
        long thirdBubbleShowTime = MmkvStore.getLong(SpKeys.bubbleThreeTimeKey);

        startTimers(firstBubbleShowTime, secondBubbleShowTime, thirdBubbleShowTime);
    }


    public final void setAnswerEnabled(boolean answerEnabled) {
        // Written by startTimers with the third bubble's cooldown state.
        this.answerEnabled = answerEnabled;
    }


    /**
     * 移除后延迟 500 毫秒重新执行检查任务
     */
    public final void debounceView() {
        // Removing before posting means several calls within 500 ms run rewardCheckRunnable only
        // once, 500 ms after the last call.
        TaskScheduler.removeCallbacks(this.rewardCheckRunnable);
        TaskScheduler.postDelayed(this.rewardCheckRunnable, 500L);
    }


    public final void openVideoAd(@NonNull String type) {
        // The loading dialog opens before the ad request. The caller's type ("bubbleone" and so
        // on) is handed to the ad helper with the fixed question ad config.
        VideoLoadVideoAdDialog.Companion.show(getActivity());
        AdShowHelper.prepareAndLoadAd(getActivity(), AdConfigCache.getInstance().getAdConfig("is_question_right_allin_et"), type, "");
    }


    /**
     * 根据题目类型更新中间区域展示
     */
    public final void updateCenterView() {
        // A null answer list gives a null type, which falls through to the text branch and clears
        // the title.
        String type = answerList == null ? null : answerList.getType();

        // 类型为2 展示结果图片
        if (StringsKt.equals(type, "2", false)) {
            // Type "2" shows an image. The image loader also gets the failure layout, and a tap on
            // that layout re-runs this method to retry the load.
            if (((RelativeLayout) getBinding().answerCencerLayout.answerCenterImageMain) != null) {
                ((RelativeLayout) getBinding().answerCencerLayout.answerCenterImageMain).setVisibility(View.VISIBLE);
            }
            getBinding().answerCencerLayout.answerCenterTitle.setVisibility(View.GONE);
            getBinding().answerCencerLayout.answerImageFailMain.setVisibility(View.GONE);
            getBinding().answerCencerLayout.answerCenterImage.setVisibility(View.VISIBLE);
            if (getBinding().answerCencerLayout.answerGeniusLayout != null) {
                getBinding().answerCencerLayout.answerGeniusLayout.answerCenterGeniusRecycMain.setVisibility(View.GONE);
            }

            ImageLoader2.loadAnswerImage(getActivity(), answerList == null ? null : answerList.getContent(), getBinding().answerCencerLayout.answerCenterImage, getBinding().answerCencerLayout.answerImageFailMain);
            return;
        }

        // 类型为3 展示列表布局
        if (StringsKt.equals(type, "3", false)) {
            // Type "3" hides the title and the image and has the presenter build the grid from the
            // content; the result reaches the grid through the genius list observer.
            getBinding().answerCencerLayout.answerCenterTitle.setVisibility(View.GONE);
            if (((RelativeLayout) getBinding().answerCencerLayout.answerCenterImageMain) != null) {
                ((RelativeLayout) getBinding().answerCencerLayout.answerCenterImageMain).setVisibility(View.GONE);
            }
            if (getBinding().answerCencerLayout.answerGeniusLayout != null) {
                getBinding().answerCencerLayout.answerGeniusLayout.answerCenterGeniusRecycMain.setVisibility(View.VISIBLE);
            }
            if(presenter != null){
                presenter.buildGeniusList(answerList == null ? null : answerList.getContent());
            }
            return;
        }

        // 其他类型 展示文字标题
        getBinding().answerCencerLayout.answerCenterTitle.setVisibility(View.VISIBLE);
        if (((RelativeLayout) getBinding().answerCencerLayout.answerCenterImageMain) != null) {
            ((RelativeLayout) getBinding().answerCencerLayout.answerCenterImageMain).setVisibility(View.GONE);
        }
        if (getBinding().answerCencerLayout.answerGeniusLayout != null) {
            getBinding().answerCencerLayout.answerGeniusLayout.answerCenterGeniusRecycMain.setVisibility(View.GONE);
        }
        getBinding().answerCencerLayout.answerCenterTitle.setText(answerList == null ? null : answerList.getContent());
    }


    /**
     * Fragment-scoped question view model created in initView next to the presenter.
     */
    public AnswerQuestionViewModel answerQuestionViewModel;


    /**
     * Target of postRefreshDelayed; it runs endAnswer on the main thread after the requested
     * delay.
     */
    public final Runnable endAnswerRunnable = new Runnable() {
        @Override
        public void run() {
            endAnswer();
        }
    };


    @Override
    public void initView() {
        // Both view models come from this fragment's ViewModelProvider, so initListeners, which
        // runs against the same presenter, must come after this call.
        presenter = new ViewModelProvider(this).get(AnswerPresenter.class);
        answerQuestionViewModel = new ViewModelProvider(this).get(AnswerQuestionViewModel.class);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        getBinding().answerBottomChooseLayout.answerSubjectRecycer.setLayoutManager(linearLayoutManager);
        getBinding().answerBottomChooseLayout.answerSubjectRecycer.setAdapter(subjectAdapter);
        // The grid's four columns only apply when the centre layout includes the genius section.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(getActivity(), 4);
        if (getBinding().answerCencerLayout.answerGeniusLayout != null) {
            getBinding().answerCencerLayout.answerGeniusLayout.answerCenterGeniusRecyc.setLayoutManager(gridLayoutManager);
        }
        if (getBinding().answerCencerLayout.answerGeniusLayout != null) {
            getBinding().answerCencerLayout.answerGeniusLayout.answerCenterGeniusRecyc.setAdapter(geniusAdapter);
        }

        applyTopMoneyStyle();
        // Each bubble floats at its own speed, so the three do not move in step.
        AnimationHelper.startFloatSlow(getBinding().answerCencerLayout.answerBubbleLayout == null
                ? null : getBinding().answerCencerLayout.answerBubbleLayout.answerBubbleOne);
        AnimationHelper.startFloatMedium(getBinding().answerCencerLayout.answerBubbleLayout == null
                ? null : getBinding().answerCencerLayout.answerBubbleLayout.answerBubbleTwo);

        AnimationHelper.startFloatFast(getBinding().answerCencerLayout.answerBubbleLayout == null
                ? null : getBinding().answerCencerLayout.answerBubbleLayout.answerBubbleThree);

        // Clears any bubbleRunnable still queued on TaskScheduler, so setup starts with no bubble
        // callback pending.
        TaskScheduler.removeCallbacks(bubbleRunnable);
    }


    public final void handleActionBean(AnswerDoActionBean answerDoActionBean) {
        // Shows the bank gain over the money pot and fades it out, for example "+20" for a curnum
        // of 20; without a bank nothing is shown.
        if (answerDoActionBean.bank != null) {
            getBinding().answerBottomChooseLayout.answerMoneyPotNumber.setText(
                    "+" + answerDoActionBean.bank.curnum);
            SlideFadeAnimator.slideAndFadeOut(getBinding().answerBottomChooseLayout.answerMoneyPotNumber
            );
        }
    }


    public final void setBubbleEnabled(boolean bubbleEnabled) {
        // Written by startTimers with bubble two's cooldown state.
        this.bubbleEnabled = bubbleEnabled;
    }


    /**
     * True only for a timestamp later than now. A stored 0, meaning no cooldown, always counts as
     * not in the future.
     */
    public final boolean isFutureTime(long timestamp) {
        Date now = Calendar.getInstance().getTime();
        return timestamp > now.getTime() && timestamp != 0;
    }

    /**
     * Each bubble waits out its stored end time hidden and shows again once it has passed; one
     * MultiCountDownManager countdown runs to the latest end time.
     */
    public final void startTimers(long oneTime, long twoTime, long threeTime) {
        // A bubble is enabled when its end time has passed or is 0. For example, an end time one
        // minute ahead disables it and hides it until the countdown reaches zero.
        setBubbleOneEnabled(!isFutureTime(oneTime));
        setBubbleEnabled(!isFutureTime(twoTime));
        setAnswerEnabled(!isFutureTime(threeTime));
        AnswerBubbleLayoutBinding bubbles = getBinding().answerCencerLayout.answerBubbleLayout;
        // An enabled bubble keeps whatever visibility it had, so this line only ever hides;
        // showing again is left to showBubbleLayout.
        bubbles.answerBubbleOne.setVisibility(bubbleOneEnabled ? bubbles.answerBubbleOne.getVisibility() : View.GONE);
        bubbles.answerBubbleTwo.setVisibility(bubbleEnabled ? bubbles.answerBubbleTwo.getVisibility() : View.GONE);
        bubbles.answerBubbleThree.setVisibility(answerEnabled ? bubbles.answerBubbleThree.getVisibility() : View.GONE);
        // The previous countdown is always cancelled first, so at most one MultiCountDownManager
        // countdown is running.
        MultiCountDownManager.cancelTimer();
        // With all three bubbles free there is nothing to count down, and no new countdown starts.
        if (bubbleOneEnabled && bubbleEnabled && answerEnabled) {
            return;
        }
        // MultiCountDownManager hands bubble one's time to onTickSecond, two's to onTickThird and
        // three's to onTickFirst.
        MultiCountDownManager.startAll(oneTime, twoTime, threeTime, new MultiCountDownManager.MultiTickListener() {
            @Override
            public void onTickFirst(int day, int hour, int minute, int second) {
                // day + hour + minute + second reaches zero only when every part is zero, which is
                // when this bubble's time has run out.
                endCooldown(answerEnabled, SpKeys.bubbleThreeTimeKey, day + hour + minute + second);
            }

            @Override
            public void onTickSecond(int day, int hour, int minute, int second) {
                endCooldown(bubbleOneEnabled, SpKeys.bubbleOneTimeKey, day + hour + minute + second);
            }

            @Override
            public void onTickThird(int day, int hour, int minute, int second) {
                endCooldown(bubbleEnabled, SpKeys.bubbleTwoTimeKey, day + hour + minute + second);
            }

            @Override
            public void onFinish() {
                // On finish, every bubble still disabled is released by passing a remaining time
                // of 0.
                endCooldown(bubbleOneEnabled, SpKeys.bubbleOneTimeKey, 0);
                endCooldown(bubbleEnabled, SpKeys.bubbleTwoTimeKey, 0);
                endCooldown(answerEnabled, SpKeys.bubbleThreeTimeKey, 0);
            }
        });
    }

    /** A bubble whose countdown has run out is shown again as loadGoldEggs decides. */
    public final void endCooldown(boolean enabled, String timeKey, int remaining) {
        // Acts only for a bubble still marked disabled whose time is used up and while the view
        // binding exists. It clears the stored end time and reloads the eggs, which runs
        // startTimers again and re-enables that bubble. Bubbles already enabled ignore further
        // ticks.
        if (!enabled && remaining <= 0 && getBinding() != null) {
            MmkvStore.put(timeKey, 0L);
            loadGoldEggs();
        }
    }



    public final void postRefreshDelayed(long delayMs) {
        // Despite its name, this schedules endAnswer, not a data refresh. Removing first means
        // only the latest delay counts; a call with 1800 ms after one with 500 ms pushes the run
        // back.
        TaskScheduler.removeCallbacks(endAnswerRunnable);
        TaskScheduler.postDelayed(endAnswerRunnable, delayMs);
    }


    @Override
    public void onPageResumed() {
        // Called when the page comes back into view and by the retry button; it refreshes
        // presenter data, and the observers then update the views.
        if (presenter != null) {
            presenter.refreshData();
        }
    }



    public final void postOtherDelayed(long delayMs) {
        // A pending reward check is dropped and the dialog check is queued in its place after
        // delayMs.
        TaskScheduler.removeCallbacks(rewardCheckRunnable);
        TaskScheduler.postDelayed(popupCheckRunnable, delayMs);
    }


    public final void setMoneyPotOpened(boolean opened) {
        // Called by the subjectStatus and message observers with false, which allows the next
        // answer submission.
        this.moneyPotOpened = opened;
    }


    public final void applyTopMoneyStyle() {

        // Both counters get the same white background and text colour; mContext must be set before
        // initView calls this.
        getBinding().answerTopRedMoney.answerTopMoneyMain.setBackgroundResource(R.drawable.res_bg_top_money_white);
        getBinding().answerTopIngotsMoney.answerTopMoneyIngotsMain.setBackgroundResource(R.drawable.res_bg_top_money_white);
        getBinding().answerTopRedMoney.answerMoneyNumber.setTextColor(ContextCompat.getColor(this.mContext, R.color.answer_89361C));
        getBinding().answerTopIngotsMoney.answerMoneyIngotsNumber.setTextColor(ContextCompat.getColor(this.mContext, R.color.answer_89361C));
    }


    public final void loadBubbleTimes() {
        // Reads all three stored end times so the countdown covers every bubble at once.
        long oneTime = MmkvStore.getLong(SpKeys.bubbleOneTimeKey);
        long twoTime = MmkvStore.getLong(SpKeys.bubbleTwoTimeKey);
        long threeTime = MmkvStore.getLong(SpKeys.bubbleThreeTimeKey);
        startTimers(oneTime, twoTime, threeTime);
    }



    public final void sendOnlyMoneyEvent() {
        // Draws a random amount between 1000 and 3000 and posts it as an "onlymoney" action, then
        // loads the next subject without waiting for the action's result.
        String moneyValue = String.valueOf(AnswerUtils.INSTANCE.randomInRange(1000, 3000));
        EventBus.getDefault().post(new DoActionEvent("onlymoney", "", moneyValue));
        loadSubject();
    }


    public final void loadGoldEggs() {
        // Each bubble is re-parsed from its stored JSON on every call, so the fields always match
        // what storage currently holds.
        goldEggBean = new Gson().fromJson(MmkvStore.getString(SpKeys.bubbleOneDataKey), AnswerGoldEggBean.class);
        goldEggTwo = new Gson().fromJson(MmkvStore.getString(SpKeys.bubbleTwoDataKey), AnswerGoldEggBean.class);
        goldEggThree = new Gson().fromJson(MmkvStore.getString(SpKeys.bubbleThreeDataKey), AnswerGoldEggBean.class);

        // A bubble whose data parses to null is skipped, which leaves its view and the timers as
        // they were.
        if (goldEggBean != null) {
            showBubbleLayout(goldEggBean,
                    getBinding().answerCencerLayout.answerBubbleLayout == null ? null
                            : getBinding().answerCencerLayout.answerBubbleLayout.answerBubbleOne);
        }
        if (goldEggTwo != null) {
            showBubbleLayout(goldEggTwo,
                    getBinding().answerCencerLayout.answerBubbleLayout == null ? null
                            : getBinding().answerCencerLayout.answerBubbleLayout.answerBubbleTwo);
        }

        if (goldEggThree != null) {
            showBubbleLayout(goldEggThree,
                    getBinding().answerCencerLayout.answerBubbleLayout == null ? null
                            : getBinding().answerCencerLayout.answerBubbleLayout.answerBubbleThree);
        }

    }



    public final void handleSubject(AnswerSubjectBean subjecData) {
        // Type 0 either opens the "douyao" dialog or, when no pop is due, takes the random
        // "onlymoney" path. Any other type is treated as the daily limit, with the limit toast.
        int type = subjecData.getType();
        if (type == 0) {
            if (AnswerAdPopManager.shouldShowPop()) {
                AnswerChooseEndDialog.Companion.start(getActivity(), subjecData.getExtendType(), "douyao");
            } else {
                sendOnlyMoneyEvent();
            }
        } else {
            handleTodayLimit(true);
        }
    }



    public final void showEndDialog() {
        // The dialog opens first, then the presenter's progress is reset; this runs on
        // AnswerChooseTypeRefreshEvent.
        AnswerChooseEndDialog.Companion.startWithoutData(getActivity(),
                SpKeys.rewardCountThirtyFour);
        if (presenter != null) {
            presenter.resetProgress();
        }
    }


    public final void handleDoAction(String type, AnswerDoActionBean data) {
        // The action type is stored whatever it is, but only "lianduidb" and, under a flag,
        // "onlineredp" open a dialog.
        MmkvStore.put(SpKeys.taskAnswerTypeKey, type);
        if ("lianduidb".equals(type)) {
            // The whole action bean is passed to the dialog as JSON.
            AnswerChooseEndDialog.Companion.start(getActivity(), SpKeys.rewardCountTwentyEight, new Gson().toJson(data));
        } else if ("onlineredp".equals(type)) {
            Integer onlineRedp = MmkvStore.getInt(ConfigKeys.onlineRedpKey);
            // Online red packets open their dialog only when onlineRedpKey is exactly 1; a missing
            // value shows nothing.
            if (onlineRedp != null && onlineRedp.intValue() == 1) {
                AnswerChooseEndDialog.Companion.start(getActivity(), SpKeys.rewardCountThirtySix, new Gson().toJson(data));
            }
        }

    }


    public void hideBubbles() {
        // Hides the gold egg, the red icon and all three bubbles. Because startTimers never makes
        // a view visible, they stay hidden until showBubbleLayout sets them visible again.
        AnswerAnswerFragmentBinding binding = getBinding();
        binding.answerBottomChooseLayout.answerGoldEgg.setVisibility(View.GONE);
        binding.answerBottomChooseLayout.answerAnswerRedMain.setVisibility(View.GONE);
        AnswerBubbleLayoutBinding bubbleLayout = binding.answerCencerLayout == null ? null : binding.answerCencerLayout.answerBubbleLayout;
        if (bubbleLayout != null) {
            if (bubbleLayout.answerBubbleOne != null) {
                bubbleLayout.answerBubbleOne.setVisibility(View.GONE);
            }
            if (bubbleLayout.answerBubbleTwo != null) {
                bubbleLayout.answerBubbleTwo.setVisibility(View.GONE);
            }
            if (bubbleLayout.answerBubbleThree != null) {
                bubbleLayout.answerBubbleThree.setVisibility(View.GONE);
            }
        }
    }


    public void setGeniusData(List<? extends AnswerGeniusBean> datas) {
        // An empty list is ignored, so the grid keeps the previous question's items instead of
        // going blank.
        if (datas.size() > 0) {
            geniusAdapter.setNewData((List<AnswerGeniusBean>) datas);
        }
    }


    public void showBackNumberError() {
        // The flag is set before the analytics report, so the next submitted answer is a revival.
        clockGuildShown = true;
        EventTracker.reportEventWithParam(getActivity(), AnalyticsEvent.ANSWER_RESURRECTION, getString(R.string.event_error_back_number));
    }


    public void prepareSubject(AnswerSubjectBean subjecData) {
        // Changes the bean in place. Type 0 becomes 10 and status 1 becomes 0, so the
        // currentSubject passed through showSubject no longer reports status 1 to endAnswer or
        // showClockGuildDialog.
        int nSubjectType = subjecData.getType();

        if (nSubjectType == 0) {
            subjecData.setType(10);
        }
        if (subjecData.getStatus() == 1) {
            subjecData.setStatus(0);
        }
        // The streak icons use the bean after those changes.
        updateLianduiNumber(subjecData);
    }


    public void switchLayout(boolean isReason) {
        // True swaps every content area for the no-network layout and gives the root a solid
        // background; false restores the content and a transparent background.
        if (isReason) {
            getBinding().answerTopRedMoney.getRoot().setVisibility(View.GONE);
            if (getBinding().answerTopIngotsMoney != null) {
                getBinding().answerTopIngotsMoney.getRoot().setVisibility(View.GONE);
            }
            getBinding().answerCencerLayout.getRoot().setVisibility(View.GONE);
            getBinding().answerBottomChooseLayout.getRoot().setVisibility(View.GONE);
            if (getBinding().answerNoNetworkLayout != null) {
                getBinding().answerNoNetworkLayout.getRoot().setVisibility(View.VISIBLE);
            }
            getBinding().answerMain.setBackgroundResource(R.color.answer_color_setting_background);

        } else {
            getBinding().answerTopRedMoney.getRoot().setVisibility(View.VISIBLE);
            if (getBinding().answerTopIngotsMoney != null) {
                getBinding().answerTopIngotsMoney.getRoot().setVisibility(View.VISIBLE);
            }

            getBinding().answerCencerLayout.getRoot().setVisibility(View.VISIBLE);
            getBinding().answerBottomChooseLayout.getRoot().setVisibility(View.VISIBLE);
            if (getBinding().answerNoNetworkLayout != null) {
                getBinding().answerNoNetworkLayout.getRoot().setVisibility(View.GONE);
            }
            getBinding().answerMain.setBackgroundResource(R.color.color_transparent);
        }

        // The hide task is re-posted one second after every switch.
        TaskScheduler.removeCallbacks(hideRunnable);
        TaskScheduler.postDelayed(hideRunnable, 1000L);
        if (getBinding().answerTopIngotsMoney != null && getBinding().answerTopIngotsMoney.getRoot() != null) {
            // Posted on the counter view so the position is saved after this layout change has
            // been applied.
            getBinding().answerTopIngotsMoney.getRoot().post(() -> saveIngotsPosition(this));
        }
    }


    public void releaseTimer() {
        // The old reference is dropped without calling cancel here; the barrage countdown's
        // onFinish and onDestroyView are the places that cancel it.
        if (countDownTimer2 != null) {
            countDownTimer2 = null;
        }

        // Starts a new barrage countdown each time an AnswerBarrageTimeStartEvent arrives.
        startUpperLimitCountdown();
    }


    public void scheduleStart() {
        // Ad type 1 shows the tab popup 1.5 s later under the "is_tab_fisv" key. Any other type
        // schedules endAnswer after 1.8 s.
        if (AnswerAdManager.getAnswerAdType() == 1) {
            cachedText = "is_tab_fisv";
            TaskScheduler.removeCallbacks(showPopupRunnable);
            TaskScheduler.postDelayed(showPopupRunnable, 1500L);
        } else {
            postRefreshDelayed(1800L);
        }
    }


    public void bindSubject(AnswerSubjectBean subjecData) {
        // Mode 0 shows the result dialog of the subject's extend type; any other mode reports an
        // upper-limit event and shows the start dialog.
        if (subjecData.getMode() == 0) {
            AnswerChooseEndDialog.Companion.start(getActivity(), subjecData.getExtendType(), "douyao");
        } else {
            // The upper-limit event is reported before its dialog opens.
            EventTracker.reportEventWithParam(getActivity(), AnalyticsEvent.ANSWER_UPPER_LIMIT_WRONG, getString(R.string.event_start_number));
            AnswerChooseEndDialog.Companion.startWithoutData(getActivity(), SpKeys.rewardCountTwentyThree);
        }
    }


    public void setCurrentSubject(AnswerSubjectBean bean) {
        // Set by the subjectStatus observer just before handleSubjectSelected, so later code reads
        // the server's latest subject.
        currentSubject = bean;
    }


    // After a revival the answer is resent; otherwise it is submitted once, further taps only show a hint.
    public void reportAnswerEvent() {
        // A null chooseSubject still submits: String.valueOf turns each missing field into the
        // text "null".
        if (clockGuildShown) {
            clockGuildShown = false;
            if (presenter != null) {
                presenter.submitAnswer(String.valueOf(chooseSubject == null ? null : chooseSubject.getId()), String.valueOf(chooseSubject == null ? null : chooseSubject.getName()), String.valueOf(chooseSubject == null ? null : chooseSubject.getAnswer()), "revival");
            }
        } else {
            // A second tap while a submission is pending only shows the waiting toast. The flag
            // clears when the subjectStatus or message observer fires, after which another submit
            // is possible.
            if (moneyPotOpened) {
                ToastHelper.getInstance().show("正在为您提交答案,请稍等");
                return;
            }
            moneyPotOpened = true;
            // The question type chosen elsewhere is read from storage and sent with the answer;
            // the option's own type goes last.
            String type = MmkvStore.getString("ANSWER_CHOOSE_QUESTION_TYPE");
            if (presenter != null) {
                presenter.submitSubjectAnswer(String.valueOf(chooseSubject == null ? null : chooseSubject.getId()), String.valueOf(chooseSubject == null ? null : chooseSubject.getName()), String.valueOf(chooseSubject == null ? null : chooseSubject.getAnswer()), "answer", type, String.valueOf(chooseSubject == null ? null : chooseSubject.getType()));
            }
        }
    }


    public void onRefresh() {
        // Pull-style refresh just reloads the current subject from state.
        loadSubject();
    }

    public quadetia.answer2.AnswerQuestionViewModel goldEggViewModel;


    public final void reportNewUserGuild(AnswerNewUserGuildSujectBean data) {
        // Submits the new-user guide's preset answer the same way a normal tap does, but without
        // the in-flight check.
        String string = MmkvStore.getString("ANSWER_CHOOSE_QUESTION_TYPE");
        if (presenter != null) {
            presenter.submitSubjectAnswer(
                data.getAnswerId().toString(),
                data.getAnswerTitle().toString(),
                data.getSubjectStr().toString(),
                "answer",
                string,
                data.getAnswerType().toString()
            );
        }
    }


    /**
     * Updates the subject status only when a subject has already been chosen and a presenter
     * exists; dispatchSubject runs in every case, including the first selection.
     */
    public final void handleSubjectSelected(AnswerSubjectBean subjecData) {
        if (chooseSubject != null) {
            // On the first selection there is no chosen option, so the status update is skipped.
            AnswerPresenter answerPresenter = getPresenter();
            if (answerPresenter != null) {
                answerPresenter.updateSubjectStatus(chooseSubject, subjecData, getSubjectAdapter().getData());
            }
        }
        dispatchSubject(subjecData);
    }


    public final void setBubbleOneEnabled(boolean enabled) {
        this.bubbleOneEnabled = enabled;
    }


    /**
     * The insert flag and the answer page's sign status (1; the task tab stores 2) are stored
     * before the event is posted, so listeners reacting to the event (the online red packet's
     * countdown) already see them as set.
     */
    public final void onEnterPage() {
        // Storage is written before the event is posted.
        MmkvStore.put(SpKeys.onlineRedpInsertStatusKey, true);
        MmkvStore.put(ConfigKeys.answerSignStatusKey, 1);
        EventBus.getDefault().post(new AnswerFirstInsertDayFallingEvent());
        Integer first_register = MmkvStore.getInt("REGISTER_CODE_NEW_USER_KEY");
        if (first_register != null && first_register == 1) {
            // The new-user dialog check is re-posted one second later, so repeated entries run it
            // only once.
            TaskScheduler.removeCallbacks(newUserDialogRunnable);
            TaskScheduler.postDelayed(newUserDialogRunnable, 1000);
        }
        // goldEggViewModel is not set anywhere in this class, so local data loads only when
        // something else has assigned it.
        quadetia.answer2.AnswerQuestionViewModel answerQuestionViewModel = this.goldEggViewModel;
        if (answerQuestionViewModel != null) {
            answerQuestionViewModel.loadLocalData();
        }
    }


    @Override
    public void onClick(View view) {
        // A null view yields a null id, which matches no branch and falls through to the last
        // return.
        Integer valueOf = view == null ? null : Integer.valueOf(view.getId());
        // Both withdrawal buttons do the same thing, switching to tab 3 and posting the withdrawal
        // event, and neither goes through ClickThrottle.
        if (valueOf != null && valueOf.intValue() == R.id.answer_money_withdrawal_btn) {
            // Every guarded action posts LoginRequiredEvent when isRegisterCode4() returns true and runs
            // the action only when it returns false; the same order is used in every branch below.
            if (AnswerUtils.INSTANCE.isRegisterCode4()) {
                EventBus.getDefault().post(new quadetia.event.LoginRequiredEvent());
                return;
            } else {
                EventBus.getDefault().post(new ChangeTabEvent(3));
                EventBus.getDefault().post(new AnswerToMineWithdrawalRedEvent());
                return;
            }
        } else if (valueOf != null && valueOf.intValue() == R.id.answer_money_withdrawal_ingots_btn) {
            if (AnswerUtils.INSTANCE.isRegisterCode4()) {
                EventBus.getDefault().post(new quadetia.event.LoginRequiredEvent());
                return;
            } else {
                EventBus.getDefault().post(new ChangeTabEvent(3));
                EventBus.getDefault().post(new AnswerToMineWithdrawalRedEvent());
                return;
            }
        } else if (valueOf != null && valueOf.intValue() == R.id.answer_gold_egg) {
            // Every other button is throttled first; a throttled click returns before the login
            // check.
            if (ClickThrottle.allowClick()) {
                if (AnswerUtils.INSTANCE.isRegisterCode4()) {
                    EventBus.getDefault().post(new quadetia.event.LoginRequiredEvent());
                    return;
                } else {
                    AnswerChooseEndDialog.Companion.startWithoutData(getActivity(), SpKeys.receiveGoldKey);
                    return;
                }
            }
            return;
        } else if (valueOf != null && valueOf.intValue() == R.id.answer_answer_red_icon) {
            if (ClickThrottle.allowClick()) {
                if (AnswerUtils.INSTANCE.isRegisterCode4()) {
                    EventBus.getDefault().post(new quadetia.event.LoginRequiredEvent());
                    return;
                } else {
                    AnswerYuanBaoWebViewActivity.Companion.start(getActivity());
                    return;
                }
            }
            return;
        } else if (valueOf != null && valueOf.intValue() == R.id.answer_money_pot) {
            if (ClickThrottle.allowClick()) {
                if (AnswerUtils.INSTANCE.isRegisterCode4()) {
                    EventBus.getDefault().post(new quadetia.event.LoginRequiredEvent());
                    return;
                } else {
                    EventTracker.reportEventWithParam(getActivity(), AnalyticsEvent.SCENE_CHUNQINGUAN_ENTRANCE, getString(R.string.event_click_number));
                    AnswerAnswerFragmentBinding binding = getBinding();
                    // The pot's position is reported after layout, so the guide can point at it.
                    if (binding != null && binding.answerBottomChooseLayout != null && (binding.answerBottomChooseLayout.answerMoneyPotMain != null)) {
                        binding.answerBottomChooseLayout.answerMoneyPotMain.post(() -> initMoneyPot(this));
                    }
                    // The piggy dialog opens only while the choose dialog isn't showing and
                    // showPiggyDialogKey is exactly 1.
                    if (MmkvStore.getBoolean(SpKeys.chooseDialogShowStatusKey) == false) {
                        Integer piggyStatus = MmkvStore.getInt(ConfigKeys.showPiggyDialogKey);
                        if (piggyStatus != null && piggyStatus == 1) {
                            AnswerShowPiggyDialog.Companion.show(getActivity());
                        }
                    }
                    return;
                }
            }
            return;
        } else if (valueOf != null && valueOf.intValue() == R.id.answer_bubble_one) {
            if (ClickThrottle.allowClick()) {
                if (AnswerUtils.INSTANCE.isRegisterCode4()) {
                    EventBus.getDefault().post(new quadetia.event.LoginRequiredEvent());
                    return;
                } else if (bubbleOneEnabled) {
                    EventTracker.reportEventWithParam(getActivity(), AnalyticsEvent.ANSWER_BUBBLE, getString(R.string.event_click_number));
                    openVideoAd("bubbleone");
                    return;
                } else {
                    return;
                }
            }
            return;
        } else if (valueOf != null && valueOf.intValue() == R.id.answer_bubble_two) {
            if (ClickThrottle.allowClick()) {
                if (AnswerUtils.INSTANCE.isRegisterCode4()) {
                    EventBus.getDefault().post(new quadetia.event.LoginRequiredEvent());
                    return;
                } else if (bubbleEnabled) {
                    EventTracker.reportEventWithParam(getActivity(), AnalyticsEvent.ANSWER_BUBBLE, getString(R.string.event_click_number));
                    openVideoAd("bubbletwo");
                    return;
                } else {
                    return;
                }
            }
            return;
        } else if (valueOf != null && valueOf.intValue() == R.id.answer_bubble_three) {
            if (ClickThrottle.allowClick()) {
                if (AnswerUtils.INSTANCE.isRegisterCode4()) {
                    EventBus.getDefault().post(new quadetia.event.LoginRequiredEvent());
                    return;
                } else if (answerEnabled) {
                    EventTracker.reportEventWithParam(getActivity(), AnalyticsEvent.ANSWER_BUBBLE, getString(R.string.event_click_number));
                    openVideoAd("bubblethree");
                    return;
                } else {
                    return;
                }
            }
            return;
        } else if (valueOf != null && valueOf.intValue() == R.id.answer_image_fail_main) {
            // Tapping the image failure layout re-runs updateCenterView, which loads the image
            // again.
            updateCenterView();
            return;
        } else if (valueOf != null && valueOf.intValue() == R.id.answer_go_task_main) {
            if (ClickThrottle.allowClick()) {
                if (AnswerUtils.INSTANCE.isRegisterCode4()) {
                    EventBus.getDefault().post(new quadetia.event.LoginRequiredEvent());
                    return;
                } else {
                    EventTracker.reportEventWithParam(getActivity(), AnalyticsEvent.ANSWER_PUNCH_THE_CLOCK, getString(R.string.event_click_number));
                    AnswerChooseEndDialog.Companion.startWithoutData(getActivity(), SpKeys.rewardCountTwentySeven);
                    return;
                }
            }
            return;
        } else if (valueOf != null && valueOf.intValue() == R.id.answer_choose_question) {
            if (ClickThrottle.allowClick()) {
                // The choose-question entry is throttled but skips the login check.
                showChooseEndDialog2();
                return;
            }
            return;
        } else {
            return;
        }
    }


    @Override
    public void onDestroyView() {
        // The countdown and barrage timers are cancelled and cleared and the posted runnables
        // removed, so no tick, finish callback or runnable reaches views that no longer exist.
        super.onDestroyView();
        // Each timer is cancelled before its field is cleared, so no tick or finish runs
        // afterwards.
        if (this.countDownTimer != null) {
            this.countDownTimer.cancel();
        }
        this.countDownTimer = null;
        if (this.countDownTimer2 != null) {
            this.countDownTimer2.cancel();
        }
        this.countDownTimer2 = null;
        MultiCountDownManager.cancelTimer();
        TaskScheduler.removeCallbacks(bubbleRunnable);
        if (this.barrageTimer != null) {
            this.barrageTimer.cancel();
        }
        this.barrageTimer = null;
        // bubbleRunnable is posted on this handler by the barrage observers, so it must be removed
        // here as well as from TaskScheduler.
        WeakHandler handler = getAnswerDialog(this);
        if (handler != null) {
            handler.removeCallbacks(bubbleRunnable);
        }
        // Every runnable this class posts is removed here, so none runs after the view is gone.
        TaskScheduler.removeCallbacks(refreshSubjectRunnable);
        TaskScheduler.removeCallbacks(hideRunnable);
        TaskScheduler.removeCallbacks(clockRunnable);
        TaskScheduler.removeCallbacks(showPopupRunnable);
        TaskScheduler.removeCallbacks(newUserDialogRunnable);
        TaskScheduler.removeCallbacks(popupCheckRunnable);
        TaskScheduler.removeCallbacks(rewardCheckRunnable);
        TaskScheduler.removeCallbacks(chooseEndRunnable);
        TaskScheduler.removeCallbacks(showClockGuildRunnable);
        TaskScheduler.removeCallbacks(endAnswerRunnable);
    }


    /**
     * Routes answer-screen events to presenter calls, dialogs and timers.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public final void onEventMainThread(BaseEvent event) {
        // sticky = true means EventBus delivers the latest sticky event of each type again when
        // the fragment registers, so a reset posted earlier still reloads the barrage index,
        // tasks, state message and barrages.
        if (event instanceof AnswerResetEvent) {
            if (presenter != null) {
                presenter.getBarrageIndexValue();
            }
            if (presenter != null) {
                presenter.loadTaskAll();
            }
            if (presenter != null) {
                presenter.loadStateMessage();
            }
            if (presenter != null) {
                presenter.loadBarrages();
            }
        } else if (event instanceof AnswerErrorBackEvent) {
            // The next answer counts as a revival.
            showBackNumberError();
        } else if (event instanceof AnswerErrorNextEvent) {
            loadSubjectBean();
        } else if (event instanceof AnswerRightNextEvent) {
            loadSubject();
        } else if (event instanceof AnswerRightNoTimesNextEvent) {
            // Passes false, so the limit path runs without the toast.
            handleTodayLimit(false);
        } else if (event instanceof AnswerAnswerListErrorEvent) {
            // A failed answer list shows the no-network layout.
            switchLayout(true);
        } else if (event instanceof AnswerDiamissAtiveEvent) {
            hideBubbles();
        } else if (event instanceof AnswerBarrageTimeStartEvent) {
            releaseTimer();
        } else if (event instanceof AnswerNewUserGuildSujectBean) {
            AnswerNewUserGuildSujectBean answerNewUserGuildSujectBean = (AnswerNewUserGuildSujectBean) event;
            reportNewUserGuild(answerNewUserGuildSujectBean);
        } else if (event instanceof DoActionResultEvent) {
            DoActionResultEvent doActionResultEvent = (DoActionResultEvent) event;
            // Results without a bean are ignored completely, whatever their type.
            if (doActionResultEvent.videoDoActionBean != null) {
                // "douyao" and the three bubble types go through onDoAction for their extra steps,
                // and "onlineredp" goes through handleDoAction for its dialog. "bank" only
                // refreshes money and tasks; every other listed type goes straight to the
                // animation.
                if (doActionResultEvent.actionType.equals("douyao")) {
                    String actionType = doActionResultEvent.actionType;
                    AnswerDoActionBean videoDoActionBean = doActionResultEvent.videoDoActionBean;
                    onDoAction(actionType, videoDoActionBean);
                } else if (doActionResultEvent.actionType.equals("onlymoney")) {
                    AnswerDoActionBean videoDoActionBean = doActionResultEvent.videoDoActionBean;
                    String actionType = doActionResultEvent.actionType;
                    showRedPackAnim(videoDoActionBean, actionType);
                } else if (doActionResultEvent.actionType.equals("signin")) {
                    AnswerDoActionBean videoDoActionBean = doActionResultEvent.videoDoActionBean;
                    String actionType = doActionResultEvent.actionType;
                    showRedPackAnim(videoDoActionBean, actionType);
                } else if (doActionResultEvent.actionType.equals("doublesignin")) {
                    AnswerDoActionBean videoDoActionBean = doActionResultEvent.videoDoActionBean;
                    String actionType = doActionResultEvent.actionType;
                    showRedPackAnim(videoDoActionBean, actionType);
                } else if (doActionResultEvent.actionType.equals("newuserall")) {
                    // The new-user keys are cleared before the refresh and the animation, so the
                    // refreshed data no longer treats the user as new.
                    MmkvStore.put("REGISTER_CODE_NEW_USER_KEY", 0);
                    MmkvStore.put(SpKeys.ALL_PICK_BANK_KEY, 0);
                    MmkvStore.put(SpKeys.ANSWER_NEW_VOIP_KEY, Boolean.valueOf(true));
                    AnswerPresenter answerPresenter = presenter;
                    if (answerPresenter != null) {
                        answerPresenter.refreshData();
                    }
                    AnswerDoActionBean videoDoActionBean = doActionResultEvent.videoDoActionBean;
                    String actionType = doActionResultEvent.actionType;
                    showRedPackAnim(videoDoActionBean, actionType);
                } else if (doActionResultEvent.actionType.equals("newgoldenegg")) {
                    // The next bank value is stored before the animation, and the same is done for
                    // the silver bank below.
                    MmkvStore.put(SpKeys.GOLDEN_EGG_BANK_KEY, doActionResultEvent.videoDoActionBean.next.getBank());
                    AnswerDoActionBean videoDoActionBean = doActionResultEvent.videoDoActionBean;
                    String actionType = doActionResultEvent.actionType;
                    showRedPackAnim(videoDoActionBean, actionType);
                } else if (doActionResultEvent.actionType.equals("newpicklngots")) {
                    MmkvStore.put(SpKeys.SILVER_BANK_KEY, doActionResultEvent.videoDoActionBean.next.getBank());
                    AnswerDoActionBean videoDoActionBean = doActionResultEvent.videoDoActionBean;
                    String actionType = doActionResultEvent.actionType;
                    showRedPackAnim(videoDoActionBean, actionType);
                } else if (doActionResultEvent.actionType.equals("colingot")) {
                    AnswerDoActionBean videoDoActionBean = doActionResultEvent.videoDoActionBean;
                    String actionType = doActionResultEvent.actionType;
                    showRedPackAnim(videoDoActionBean, actionType);
                } else if (doActionResultEvent.actionType.equals("userlogin")) {
                    AnswerDoActionBean videoDoActionBean = doActionResultEvent.videoDoActionBean;
                    String actionType = doActionResultEvent.actionType;
                    showRedPackAnim(videoDoActionBean, actionType);
                } else if (doActionResultEvent.actionType.equals("lianduidb")) {
                    // Clears the stage flag before animating the streak reward.
                    MmkvStore.put(SpKeys.ANSWER_SHOW_STAGE_SHOW, Boolean.valueOf(false));
                    AnswerDoActionBean videoDoActionBean = doActionResultEvent.videoDoActionBean;
                    String actionType = doActionResultEvent.actionType;
                    showRedPackAnim(videoDoActionBean, actionType);
                } else if (doActionResultEvent.actionType.equals("bank")) {
                    EventBus.getDefault().post(new AnswerRefreshMoneyEvent());
                    EventBus.getDefault().post(new AnswerRefreshTaskEvent());
                } else if (doActionResultEvent.actionType.equals("clockgot")) {
                    AnswerDoActionBean videoDoActionBean = doActionResultEvent.videoDoActionBean;
                    String actionType = doActionResultEvent.actionType;
                    showRedPackAnim(videoDoActionBean, actionType);
                } else if (doActionResultEvent.actionType.equals("bubbleone")) {
                    String actionType = doActionResultEvent.actionType;
                    AnswerDoActionBean videoDoActionBean = doActionResultEvent.videoDoActionBean;
                    onDoAction(actionType, videoDoActionBean);
                } else if (doActionResultEvent.actionType.equals("bubbletwo")) {
                    String actionType = doActionResultEvent.actionType;
                    AnswerDoActionBean videoDoActionBean = doActionResultEvent.videoDoActionBean;
                    onDoAction(actionType, videoDoActionBean);
                } else if (doActionResultEvent.actionType.equals("bubblethree")) {
                    String actionType = doActionResultEvent.actionType;
                    AnswerDoActionBean videoDoActionBean = doActionResultEvent.videoDoActionBean;
                    onDoAction(actionType, videoDoActionBean);
                } else if (doActionResultEvent.actionType.equals("onlineredp")) {
                    String actionType = doActionResultEvent.actionType;
                    AnswerDoActionBean videoDoActionBean = doActionResultEvent.videoDoActionBean;
                    handleDoAction(actionType, videoDoActionBean);
                }
            }
        } else if (event instanceof AnswerRefreshMoneyEvent) {
            if (presenter != null) {
                presenter.loadStateMessage();
            }
        } else if (event instanceof AnswerNewUserEvent) {
            onEnterPage();
            checkUpgrade();
        } else if (event instanceof AnswerRefreshUserInfoEvent) {
            if (presenter != null) {
                presenter.loadStateMessage();
            }
        } else if (event instanceof AnswerEvenPairCloseEvent) {
            // The stage flag is cleared, then the clock guide check runs one second later.
            MmkvStore.put(SpKeys.ANSWER_SHOW_STAGE_SHOW, Boolean.valueOf(false));
            TaskScheduler.removeCallbacks(showClockGuildRunnable);
            TaskScheduler.postDelayed(showClockGuildRunnable, 1000L);
        } else if (event instanceof AnswerEveryDayClockEvent) {
            AnswerEveryDayClockEvent answerEveryDayClockEvent = (AnswerEveryDayClockEvent) event;
            // State 0 queues the dialog check after 500 ms; any other state queues the debounced
            // reward check. Tasks reload in both cases.
            if (answerEveryDayClockEvent.state == 0) {
                postOtherDelayed(500L);
            } else {
                debounceView();
            }
            if (presenter != null) {
                presenter.loadTask();
            }
        } else if (event instanceof AnswerRefreshTaskEvent) {
            if (presenter != null) {
                presenter.loadTask();
            }
        } else if (event instanceof DoDoubleResultEvent) {
            DoDoubleResultEvent doDoubleResultEvent = (DoDoubleResultEvent) event;
            // Results without a bean are ignored; otherwise they take the dialog path in
            // handleDoAction.
            if (doDoubleResultEvent.videoDoDoubleBean != null) {
                String actionType = doDoubleResultEvent.actionType;
                AnswerDoActionBean videoDoDoubleBean = doDoubleResultEvent.videoDoDoubleBean;
                handleDoAction(actionType, videoDoDoubleBean);
            }
        } else if (event instanceof AnswerRawardReslutEvent) {
            // Unlike the action and double results, the bean is passed on without a null check, so
            // onDoAction must accept null.
            AnswerRawardReslutEvent answerRawardReslutEvent = (AnswerRawardReslutEvent) event;
            // The bean is passed on as it is, without the null check used for the action results
            // above.
            String actionType = answerRawardReslutEvent.actionType;
            AnswerDoActionBean videoDoActionBean = answerRawardReslutEvent.videoDoActionBean;
            onDoAction(actionType, videoDoActionBean);
        } else if (event instanceof AnswerAllCloseFisvEvent) {
            // Closing all ads runs endAnswer after 500 ms.
            postRefreshDelayed(500L);
        } else if (event instanceof AnswerBubbleDataEvent) {
            // New bubble data is re-read from storage, which also restarts the cooldown timers.
            loadGoldEggs();
        } else if (event instanceof AnswerChooseTypeRefreshEvent) {
            showEndDialog();
        } else if (event instanceof AnswerAnswerNoResponseEvent) {
            // No response opens the permission dialog with the "onlineredp" action.
            AnswerChooseEndDialog.Companion.start(getActivity(), SpKeys.PERMISSION_AUTO_DIALOG, "onlineredp");
        } else if (event instanceof AnswerToShowPermissEvent) {
            TaskScheduler.removeCallbacks(chooseEndRunnable);
            TaskScheduler.postDelayed(chooseEndRunnable, 1500L);
        } else if (event instanceof AnswerTaskClockSuccessEvent) {
            // A completed clock task hides the go-task entry in the bottom area.
            AnswerAnswerFragmentBinding binding = getBinding();
            RelativeLayout relativeLayout = null;
            if (binding != null) {
                AnswerAnswerBottomChooseLayoutBinding answerBottomChooseLayoutBinding = binding.answerBottomChooseLayout;
                if (answerBottomChooseLayoutBinding != null) {
                    relativeLayout = answerBottomChooseLayoutBinding.answerGoTaskMain;
                }
            }
            if (relativeLayout != null) {
                relativeLayout.setVisibility(View.GONE);
            }
        } else if (event instanceof AnswerClockGuidRunEvent) {
            TaskScheduler.removeCallbacks(showClockGuildRunnable);
            TaskScheduler.postDelayed(showClockGuildRunnable, 1000L);
        } else if (event instanceof AnswerInitDataEvent) {
            Logger.log("AXX----initAnswerData");
            // Despite the name onLeaveAnswer, this path runs when init-data events arrive.
            onLeaveAnswer();
        }
    }


    /**
     * State 0 shows the claimable label ("可领取"). An amount of 0 hides the title, and any other
     * amount shows it with a plus sign, for example "+150".
     */
    public final void refreshMoneyPot(AnswerTaskGetTaskBean it) {
        TextView textView = null;
        if (it.getData().getState() == 0) {
            AnswerAnswerFragmentBinding answerAnswerFragmentBinding = getBinding();
            AnswerAnswerBottomChooseLayoutBinding answerAnswerBottomChooseLayoutBinding;
            TextView textView2 = (answerAnswerFragmentBinding == null || (answerAnswerBottomChooseLayoutBinding = answerAnswerFragmentBinding.answerBottomChooseLayout) == null) ? null : answerAnswerBottomChooseLayoutBinding.answerMoneyPotTitle;
            if (textView2 != null) {
                textView2.setText("可领取");
            }
            AnswerAnswerFragmentBinding answerAnswerFragmentBinding2 = getBinding();
            AnswerAnswerBottomChooseLayoutBinding answerAnswerBottomChooseLayoutBinding2;
            if (answerAnswerFragmentBinding2 != null && (answerAnswerBottomChooseLayoutBinding2 = answerAnswerFragmentBinding2.answerBottomChooseLayout) != null) {
                textView = answerAnswerBottomChooseLayoutBinding2.answerMoneyPotTitle;
            }
            textView.setVisibility(View.VISIBLE);
        } else if (it.getData().getAmount() == 0) {
            AnswerAnswerFragmentBinding answerAnswerFragmentBinding3 = getBinding();
            AnswerAnswerBottomChooseLayoutBinding answerAnswerBottomChooseLayoutBinding3;
            if (!(answerAnswerFragmentBinding3 == null || (answerAnswerBottomChooseLayoutBinding3 = answerAnswerFragmentBinding3.answerBottomChooseLayout) == null)) {
                textView = answerAnswerBottomChooseLayoutBinding3.answerMoneyPotTitle;
            }
            textView.setVisibility(View.GONE);
        } else {
            AnswerAnswerFragmentBinding answerAnswerFragmentBinding4 = getBinding();
            AnswerAnswerBottomChooseLayoutBinding answerAnswerBottomChooseLayoutBinding4;
            TextView textView3 = (answerAnswerFragmentBinding4 == null || (answerAnswerBottomChooseLayoutBinding4 = answerAnswerFragmentBinding4.answerBottomChooseLayout) == null) ? null : answerAnswerBottomChooseLayoutBinding4.answerMoneyPotTitle;
            textView3.setVisibility(View.VISIBLE);
            AnswerAnswerFragmentBinding answerAnswerFragmentBinding5 = getBinding();
            AnswerAnswerBottomChooseLayoutBinding answerAnswerBottomChooseLayoutBinding5;
            if (answerAnswerFragmentBinding5 != null && (answerAnswerBottomChooseLayoutBinding5 = answerAnswerFragmentBinding5.answerBottomChooseLayout) != null) {
                textView = answerAnswerBottomChooseLayoutBinding5.answerMoneyPotTitle;
            }
            if (textView != null) {
                textView.setText("+" + Integer.valueOf(it.getData().getAmount()));
            }
        }
    }


    public final void loadSubject() {
        // The first-subject flag is set on every call, before any check.
        MmkvStore.put(SpKeys.newUserFiserSubjectKey, Boolean.TRUE);
        // A null subject is restored from its stored JSON; if that parse yields null, nothing
        // below runs.
        if (this.currentSubject == null) {
            this.currentSubject = (AnswerSubjectBean) new Gson().fromJson(MmkvStore.getString(SpKeys.answerSubjectKey), AnswerSubjectBean.class);
        }
        AnswerSubjectBean answerSubjectBean = this.currentSubject;
        // Nothing is shown, saved or posted unless the subject exists and its type equals
        // SpKeys.oneValue.
        if (answerSubjectBean != null && answerSubjectBean.getSubjectType() == SpKeys.oneValue) {
            // The answer list is saved before the subject is shown.
            AnswerListBean answerListBean = this.answerList;
            if (answerListBean != null) {
                AnswerPresenter presenter = getPresenter();
                if (presenter != null) {
                    presenter.saveAnswerToDb(answerListBean);
                }
            }
            showSubject(this.currentSubject);
            if (this.currentSubject != null) {
                // The subject is marked shown before the counters refresh.
                this.currentSubject.markShown();
                updateMoneyViews();
            }
            cancelRedPackAnim();
            // Other screens get TaskRefreshMoneyEvent only after a subject has been shown.
            EventBus.getDefault().post(new TaskRefreshMoneyEvent());
        }
    }


    @Override
    public void initListeners() {
        // The two withdrawal buttons are bound without null checks, unlike the other views.
        getBinding().answerTopRedMoney.answerMoneyWithdrawalBtn.setOnClickListener(this);
        AnswerAnswerFragmentBinding binding = getBinding();
        AnswerTopIngotsLayoutBinding answerTopIngotsLayoutBinding = binding != null ? binding.answerTopIngotsMoney : null;
        ImageView answerMoneyWithdrawalIngotsBtn = answerTopIngotsLayoutBinding != null ? answerTopIngotsLayoutBinding.answerMoneyWithdrawalIngotsBtn : null;
        answerMoneyWithdrawalIngotsBtn.setOnClickListener(this);
        AnswerAnswerFragmentBinding binding2 = getBinding();
        if (binding2 != null) {
            AnswerAnswerBottomChooseLayoutBinding answerBottomChooseLayout = binding2.answerBottomChooseLayout;
            ImageView answerGoldEgg = answerBottomChooseLayout != null ? answerBottomChooseLayout.answerGoldEgg : null;
            if (answerGoldEgg != null) {
                answerGoldEgg.setOnClickListener(this);
            }
        }
        AnswerAnswerFragmentBinding binding3 = getBinding();
        if (binding3 != null) {
            AnswerAnswerBottomChooseLayoutBinding bottomLayoutBinding = binding3.answerBottomChooseLayout;
            ImageView answerRedIcon = bottomLayoutBinding != null ? bottomLayoutBinding.answerAnswerRedIcon : null;
            if (answerRedIcon != null) {
                answerRedIcon.setOnClickListener(this);
            }
        }
        AnswerAnswerFragmentBinding binding4 = getBinding();
        if (binding4 != null) {
            AnswerAnswerCencerContentLayoutBinding answerCencerLayout = binding4.answerCencerLayout;
            RelativeLayout answerImageFailMain = answerCencerLayout != null ? answerCencerLayout.answerImageFailMain : null;
            if (answerImageFailMain != null) {
                answerImageFailMain.setOnClickListener(this);
            }
        }
        AnswerAnswerFragmentBinding binding5 = getBinding();
        if (binding5 != null) {
            AnswerAnswerBottomChooseLayoutBinding answerBottomChooseLayoutBinding = binding5.answerBottomChooseLayout;
            ImageView answerMoneyPot = answerBottomChooseLayoutBinding != null ? answerBottomChooseLayoutBinding.answerMoneyPot : null;
            if (answerMoneyPot != null) {
                answerMoneyPot.setOnClickListener(this);
            }
        }
        AnswerAnswerFragmentBinding binding6 = getBinding();
        if (binding6 != null) {
            AnswerAnswerCencerContentLayoutBinding answerCencerLayout2 = binding6.answerCencerLayout;
            if (answerCencerLayout2 != null) {
                AnswerBubbleLayoutBinding answerBubbleLayoutBinding = answerCencerLayout2.answerBubbleLayout;
                if (answerBubbleLayoutBinding != null) {
                    LinearLayout answerBubbleOne = answerBubbleLayoutBinding.answerBubbleOne;
                    if (answerBubbleOne != null) {
                        answerBubbleOne.setOnClickListener(this);
                    }
                }
            }
        }
        AnswerAnswerFragmentBinding binding7 = getBinding();
        if (binding7 != null) {
            AnswerAnswerCencerContentLayoutBinding answerCencerLayout3 = binding7.answerCencerLayout;
            if (answerCencerLayout3 != null) {
                AnswerBubbleLayoutBinding answerBubbleLayoutBinding2 = answerCencerLayout3.answerBubbleLayout;
                if (answerBubbleLayoutBinding2 != null) {
                    LinearLayout answerBubbleTwo = answerBubbleLayoutBinding2.answerBubbleTwo;
                    if (answerBubbleTwo != null) {
                        answerBubbleTwo.setOnClickListener(this);
                    }
                }
            }
        }
        AnswerAnswerFragmentBinding binding8 = getBinding();
        if (binding8 != null) {
            AnswerAnswerCencerContentLayoutBinding answerCencerLayout4 = binding8.answerCencerLayout;
            if (answerCencerLayout4 != null) {
                AnswerBubbleLayoutBinding answerBubbleLayoutBinding3 = answerCencerLayout4.answerBubbleLayout;
                if (answerBubbleLayoutBinding3 != null) {
                    LinearLayout answerBubbleThree = answerBubbleLayoutBinding3.answerBubbleThree;
                    if (answerBubbleThree != null) {
                        answerBubbleThree.setOnClickListener(this);
                    }
                }
            }
        }
        AnswerAnswerFragmentBinding binding9 = getBinding();
        if (binding9 != null) {
            AnswerAnswerBottomChooseLayoutBinding answerBottomChooseLayoutBinding2 = binding9.answerBottomChooseLayout;
            RelativeLayout answerGoTaskMain = answerBottomChooseLayoutBinding2 != null ? answerBottomChooseLayoutBinding2.answerGoTaskMain : null;
            if (answerGoTaskMain != null) {
                answerGoTaskMain.setOnClickListener(this);
            }
        }
        AnswerAnswerFragmentBinding binding10 = getBinding();
        AnswerAnswerCencerContentLayoutBinding answerCencerLayout5 = binding10 != null ? binding10.answerCencerLayout : null;
        ImageView answerChooseQuestion = answerCencerLayout5.answerChooseQuestion;
        if (answerChooseQuestion != null) {
            answerChooseQuestion.setOnClickListener(this);
        }
        // Every LiveData observer below depends on the presenter created in initView; with no
        // presenter, none are registered.
        AnswerPresenter answerPresenter = presenter;
        if (answerPresenter != null) {
            LiveData answerList = answerPresenter.getAnswerList();
            if (answerList != null) {
                answerList.observe(this, new Observer() {
                    @Override
                    public final void onChanged(Object obj) {
                        List list = (List) obj;
                        // Only the first list element is used. A non-empty list restores the
                        // content layout, sets up the centre and loads the options; an empty or
                        // null list shows the no-network layout.
                        if (list != null && list.size() > 0) {
                            setListBean((AnswerListBean) list.get(0));
                            switchLayout(false);
                            updateCenterView();
                            AnswerPresenter presenter = AnswerFragment.this.getPresenter();
                            if (presenter != null) {
                                presenter.loadSubjects((AnswerListBean) list.get(0));
                            }
                        } else {
                            switchLayout(true);
                        }
                    }
                });
            }
        }
        // Child clicks inside subject items are routed to onChooseItemClick along with the
        // adapter, view and position.
        this.subjectAdapter.setOnItemChildClickListener((adapter, view, position) -> onChooseItemClick(this, adapter, view, position));
        if (answerPresenter != null) {
            LiveData chooseSubjectList = answerPresenter.getChooseSubjectList();
            if (chooseSubjectList != null) {
                chooseSubjectList.observe(this, new Observer() {
                    @Override
                    public final void onChanged(Object obj) {
                        List list = (List) obj;
                        // The adapter data is replaced wholesale with each new option list.
                        getSubjectAdapter().setNewData(list);
                    }
                });
            }
        }
        if (answerPresenter != null) {
            LiveData reviceLiveData = answerPresenter.getReviceLiveData();
            if (reviceLiveData != null) {
                reviceLiveData.observe(this, new Observer() {
                    @Override
                    public final void onChanged(Object obj) {
                        AnswerReviceBean answerReviceBean = (AnswerReviceBean) obj;
                        // A revive result triggers a submission, which counts as a revival while
                        // clockGuildShown is set.
                        reportAnswerEvent();
                    }
                });
            }
        }
        if (answerPresenter != null) {
            LiveData subjectStatus = answerPresenter.getSubjectStatus();
            if (subjectStatus != null) {
                subjectStatus.observe(this, new Observer() {
                    @Override
                    public final void onChanged(Object obj) {
                        AnswerSubjectBean answerSubjectBean = (AnswerSubjectBean) obj;
                        // Any reply clears the in-flight flag first, so a new answer can be
                        // submitted.
                        setMoneyPotOpened(false);
                        boolean isQuickError = true;
                        // A subject whose type equals SpKeys.threeValue only shows the
                        // answer_quickly_error toast; any other non-null subject becomes current
                        // and is dispatched.
                        if (answerSubjectBean == null || answerSubjectBean.getType() != SpKeys.threeValue) {
                            isQuickError = false;
                        }
                        if (isQuickError) {
                            ToastHelper.getInstance().show(getString(R.string.answer_quickly_error));
                        } else if (answerSubjectBean != null) {
                            setCurrentSubject(answerSubjectBean);
                            handleSubjectSelected(answerSubjectBean);
                        }
                    }
                });
            }
        }
        if (answerPresenter != null) {
            LiveData message = answerPresenter.getMessage();
            if (message != null) {
                message.observe(this, new Observer() {
                    @Override
                    public final void onChanged(Object obj) {
                        String str = (String) obj;
                        setMoneyPotOpened(false);
                        // A message reply clears the in-flight flag and reloads the subject.
                        loadSubject();
                    }
                });
            }
        }
        if (answerPresenter != null) {
            LiveData subjectData = answerPresenter.getSubjectData();
            if (subjectData != null) {
                subjectData.observe(this, new Observer() {
                    @Override
                    public final void onChanged(Object obj) {
                        AnswerSubjectBean subjectBean = (AnswerSubjectBean) obj;
                        showSubject(subjectBean);
                    }
                });
            }
        }
        if (answerPresenter != null) {
            LiveData state = answerPresenter.getState();
            if (state != null) {
                state.observe(this, new Observer() {
                    @Override
                    public final void onChanged(Object obj) {
                        String str = (String) obj;
                        // Counters are re-read from storage on every state change; the state value
                        // itself is not used.
                        updateMoneyViews();
                    }
                });
            }
        }
        AnswerNoNetworkLayoutBinding answerNoNetworkLayoutBinding = getBinding().answerNoNetworkLayout;
        if (answerNoNetworkLayoutBinding != null) {
            TextView noDataBtn = answerNoNetworkLayoutBinding.noDataBtn;
            if (noDataBtn != null) {
                noDataBtn.setOnClickListener(view -> onButtonClick(this, view));
            }
        }
        if (answerPresenter != null) {
            LiveData barrageData = answerPresenter.getBarrageData();
            if (barrageData != null) {
                barrageData.observe(this, new Observer() {
                    @Override
                    public final void onChanged(Object obj) {
                        AnswerBarrageBean answerBarrageBean = (AnswerBarrageBean) obj;
                        // restart the delayed clock task
                        AnswerFragment.getAnswerDialog(AnswerFragment.this)
                                .removeCallbacks(AnswerFragment.getClockRunnable(AnswerFragment.this));
                        AnswerFragment.getAnswerDialog(AnswerFragment.this)
                                .postDelayed(AnswerFragment.getClockRunnable(AnswerFragment.this), 4000L);
                    }
                });
            }
        }
        if (answerPresenter != null) {
            LiveData barrage = answerPresenter.getBarrage();
            if (barrage != null) {
                barrage.observe(this, new Observer() {
                    @Override
                    public final void onChanged(Object obj) {
                        AnswerBarrage answerBarrage = (AnswerBarrage) obj;
                        AnswerBarrageLayout barrageLayout = getBinding().barrage;
                        if (barrageLayout != null) {
                            // The barrage is added only when the layout includes the barrage view,
                            // but the rotation is re-posted either way.
                            barrageLayout.addBarrage(answerBarrage);
                        }
                        AnswerFragment.getAnswerDialog(AnswerFragment.this)
                                .removeCallbacks(AnswerFragment.getClockRunnable(AnswerFragment.this));
                        AnswerFragment.getAnswerDialog(AnswerFragment.this)
                                .postDelayed(AnswerFragment.getClockRunnable(AnswerFragment.this), 4000L);
                    }
                });
            }
        }
        AnswerPresenter answerPresenter10 = this.presenter;
        if (answerPresenter10 != null) {
            LiveData taskData = answerPresenter10.getTaskData();
            if (taskData != null) {
                taskData.observe(this, new Observer() {
                    @Override
                    public final void onChanged(Object obj) {
                        AnswerTaskGetTaskBean taskBean = (AnswerTaskGetTaskBean) obj;
                        // The task data is stored as JSON under SP_DOUBLE_KEY before the pot is
                        // refreshed, so other readers see the same data.
                        MmkvStore.put("SP_DOUBLE_KEY", new Gson().toJson(taskBean));
                        refreshMoneyPot(taskBean);
                        AnswerPresenter presenter = AnswerFragment.this.getPresenter();
                        if (presenter != null) {
                            presenter.onTaskGetTask(taskBean);
                        }
                    }
                });
            }
        }
        AnswerPresenter answerPresenter11 = this.presenter;
        if (answerPresenter11 != null) {
            LiveData answerListData = answerPresenter11.getGeniusList();
            if (answerListData != null) {
                answerListData.observe(this, new Observer() {
                    @Override
                    public final void onChanged(Object obj) {
                        ArrayList arrayList = (ArrayList) obj;
                        // Empty grid lists are ignored by setGeniusData.
                        setGeniusData(arrayList);
                    }
                });
            }
        }
    }


    public final void showChooseEndDialog2() {
        // Opens the choose-question dialog of type rewardCountSix.
        AnswerChooseEndDialog.Companion.startWithoutData(getActivity(), SpKeys.rewardCountSix);
    }


    public final void updateMoneyViews() {
        String redMoneyStr = MmkvStore.getString(ConfigKeys.moneyKey);
        // Missing or empty balances show as "0.0" plus the unit for red money and "0" for ingots.
        if (redMoneyStr != null && redMoneyStr.length() != 0) {
            getBinding().answerTopRedMoney.answerMoneyNumber.setText(redMoneyStr + getString(R.string.answer_string_money_unit_yuan));
        } else {
            getBinding().answerTopRedMoney.answerMoneyNumber.setText("0.0" + getString(R.string.answer_string_money_unit_yuan));
        }
        String ingotsStr = MmkvStore.getString(ConfigKeys.ingotsKey);
        if (ingotsStr != null && ingotsStr.length() != 0) {
            getBinding().answerTopIngotsMoney.answerMoneyIngotsNumber.setText(ingotsStr);
        } else {
            getBinding().answerTopIngotsMoney.answerMoneyIngotsNumber.setText("0");
        }
    }


    public final void handleTodayLimit(boolean isTenSubject) {
        // A new day for the "answer_notimes_today" key reports the limit and opens its dialog.
        // Later the same day, it shows the toast ("today's answer reward has reached its limit,
        // come back tomorrow") when isTenSubject is set, then schedules the follow-up, reloads the
        // subject after one second and refreshes tasks.
        if (TimeUtil.isNewDaySinceStored("answer_notimes_today")) {
            EventTracker.reportEventWithParam(getActivity(), AnalyticsEvent.ANSWER_UPPER_LIMIT_YES, getString(R.string.event_start_number));
            AnswerChooseEndDialog.Companion.startWithoutData(getActivity(), SpKeys.rewardCountTwentyTwo);
        } else {
            if (isTenSubject) {
                ToastUtils.showShort("今日答题奖励已达上限，请明日再来");
            }
            scheduleStart();
            TaskScheduler.removeCallbacks(refreshSubjectRunnable);
            TaskScheduler.postDelayed(refreshSubjectRunnable, 1000L);
            EventBus.getDefault().post(new AnswerRefresTaskEvent());
        }
    }


    public final void showPunchNotice() {
        // Nothing happens unless today's clock dialog flag is set. Both notice events are reported
        // even when the user status blocks the dialog.
        Boolean todayClockDialogStatus = MmkvStore.getBoolean(SpKeys.todayClockDialogStatusKey);
        if (todayClockDialogStatus) {
            EventTracker.reportEventWithParam(getActivity(), AnalyticsEvent.ANSWER_PUNCH_NOTICE, getString(R.string.event_start_number));
            EventTracker.reportEventWithParam(getActivity(), AnalyticsEvent.ANSWER_PUNCH_NOTICE_XIN, getString(R.string.event_start_number));
            if (!UserStatusStore.getInstance().isUserStatusOne()) {
                AnswerChooseEndDialog.Companion.startWithoutData(getActivity(), SpKeys.rewardCountTwentySeven);
            }
        }
    }


    /**
     * 展示时间钟阅读金币弹框
     */
    public final void showClockGuildDialog() {
        // The guards run in order: splash still open, new-user dialog showing, even-pair showing
        // for a streak subject, choose dialog showing. The clock reward dialog opens only after
        // all of them pass and only once per new day.
        Logger.log("AXX----MMKVUtil.decodeBoolean(Const.SP_IS_AT_SPLASH_STATUS:" + MmkvStore.getBoolean(ConfigKeys.isAtSplashStatusKey));
        Boolean isAtSplashStatus = MmkvStore.getBoolean(ConfigKeys.isAtSplashStatusKey);
        if (isAtSplashStatus) {
            //闪屏页未关闭，直接返回。
            return;
        } else {
            Logger.log("AXX----MMKVUtil.decodeBoolean(Const.ANSWER_NEW_USER_SHOW:" + MmkvStore.getBoolean("answer_new_user_show"));
            Boolean newUserShow = MmkvStore.getBoolean("answer_new_user_show");
            if (newUserShow) {
                return;
            }
        }
        Logger.log("AXX----MMKVUtil.decodeBoolean(Const.SP_EVENPAIR_SHOW_STATUS:" + MmkvStore.getBoolean(SpKeys.evenpairShowStatusKey));
        Boolean evenpairShowStatus = MmkvStore.getBoolean(SpKeys.evenpairShowStatusKey);
        if (evenpairShowStatus && currentSubject != null && currentSubject.getStatus() == 1) {
            return;
        }
        Logger.log("AXX----MMKVUtil.decodeBoolean(Const.SP_CHOOSE_DIALOG_SHOW_STATUS:" + MmkvStore.getBoolean(SpKeys.chooseDialogShowStatusKey));
        Boolean chooseDialogShowStatus = MmkvStore.getBoolean(SpKeys.chooseDialogShowStatusKey);
        if (chooseDialogShowStatus) {
            return;
        }
        Logger.log("AXX----MMKVUtil.decodeBoolean(Const.SP_CLOCK_GOLD_SHOW_STATUS:" + MmkvStore.getBoolean(SpKeys.clockGoldShowStatusKey));
        Boolean clockGoldShowStatus = MmkvStore.getBoolean(SpKeys.clockGoldShowStatusKey);
        // The "os_clock_today" check is evaluated only when the clock gold flag is set.
        if (clockGoldShowStatus && TimeUtil.isNewDaySinceStored("os_clock_today")) {
            Logger.log("AXX----os_clock_today:");
            EventTracker.reportEventWithParam(getActivity(), AnalyticsEvent.ANSWER_PUNCH_IN, getString(R.string.event_start_number));
            AnswerChooseEndDialog.Companion.startWithoutData(getActivity(), SpKeys.rewardCountTen);
        }
    }


    /**
     * Barrage countdown started by startUpperLimitCountdown; onDestroyView cancels and clears it.
     */
    public CountDownTimer barrageTimer;


    public final void startUpperLimitCountdown() {
        // While countDownTimer is set, no barrage countdown starts.
        if (countDownTimer != null) {
            return;
        } else {
            // Runs for intervalMillis with silent one-second ticks. With the default of 3,600,000
            // ms, barrages reload one hour after the start event.
            barrageTimer = new CountDownTimer(this.intervalMillis, 1000L) {
                @Override
                public void onTick(long millisUntilFinished) {
                }

                @Override
                public void onFinish() {
                    //获取弹幕
                    AnswerPresenter answerPresenter = AnswerFragment.this.getPresenter();
                    if (answerPresenter != null) {
                        answerPresenter.loadBarrages();
                    }
                    CountDownTimer timer = AnswerFragment.getCountDownTimer(AnswerFragment.this);
                    if (timer != null) {
                        timer.cancel();
                    }
                }
            }.start();
        }
    }


    /**
     * 离开答题页
     */
    public final void onLeaveAnswer() {
        // The state message reloads first, then the analytics report, the answer reload and the
        // bubble cooldown restart.
        if (presenter != null) {
            presenter.loadStateMessage();
        }
        EventTracker.reportEvent(getActivity(), AnalyticsEvent.ANSWER_ATTRIBUTION_B);
        //关闭红包动画
        cancelRedPackAnim();
        //获取泡泡
        loadBubbleTimes();
    }


    /**
     * 结束答题
     */
    public final void endAnswer() {
        //判断是否是连对题
        if (currentSubject != null && currentSubject.getStatus() == 1) {
            // Only a subject with status 1 gets the even-pair dialog; the streak flag is cleared
            // before it opens.
            EventTracker.reportEventWithParam(getActivity(), AnalyticsEvent.ANSWER_EVEN_PAIR, getString(R.string.event_start_number));
            MmkvStore.put(SpKeys.answerLianduiStatusKey, Boolean.FALSE);
            AnswerChooseEndDialog.Companion.startWithoutData(getActivity(), SpKeys.evenPairDialogType);
        }
    }


    @Override
    public boolean isAnswering() {
        // This screen always reports that answering is in progress.
        return true;
    }


    public final void dispatchSubject(AnswerSubjectBean subjecData) {
        // The subject is stored as JSON first, so loadSubject and loadSubjectBean can restore it
        // later.
        MmkvStore.put(SpKeys.answerSubjectKey, new Gson().toJson(subjecData));
        // SpKeys.oneValue saves the answer list and goes on to handleSubject, and SpKeys.twoValue
        // goes to bindSubject. Any other type opens the dialog with that type and "douyao".
        if (subjecData.getType() == SpKeys.oneValue) {
            AnswerListBean bean = answerList;
            if (bean != null) {
                AnswerPresenter answerPresenter = getPresenter();
                if (answerPresenter != null) {
                    answerPresenter.saveAnswerToDb(bean);
                }
            }
            handleSubject(subjecData);
        } else if (subjecData.getType() == SpKeys.twoValue) {
            bindSubject(subjecData);
        } else {
            AnswerChooseEndDialog.Companion.start(getActivity(), subjecData.getType(), "douyao");
        }
    }


    public final String padTwoDigits(int number) {
        // Only values below 10 get a leading zero: 7 gives "07", 12 gives "12".
        return number < 10 ? "0" + number : "" + number;
    }


    public final AdListener2 getAnimListener() {
        // Used by the popup runnable so that ad shown and closed events reach this fragment.
        return animListener;
    }

}
