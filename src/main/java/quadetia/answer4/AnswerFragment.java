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

// Answer screen: state fields, the runnables that drive the screen, and the static helpers for the red packet view.
public final class AnswerFragment extends BaseBindingFragment<AnswerAnswerFragmentBinding> implements View.OnClickListener {

    public static final class Factory {
        public Factory() {}

        public final AnswerFragment newInstance() {
            AnswerFragment fragment = new AnswerFragment();
            // An empty argument bundle is always attached so getArguments() is non-null for the
            // new fragment.
            fragment.setArguments(new Bundle());
            return fragment;
        }
    }

    private static final int BUBBLE_INTERVAL = 3_600_000;
    public static final Factory FACTORY = new Factory();
    public boolean answerEnabled = true;
    public float offsetX;
    public AnswerPresenter presenter;
    public AnswerSubjectBean currentSubject;
    public AnswerGoldEggBean goldEggBean;
    public boolean moneyPotOpened;
    public AnswerListBean answerList;
    public AnswerGoldEggBean goldEggTwo;
    public CountDownTimer countDownTimer;
    public boolean clockGuildShown;
    public AnswerGoldEggBean goldEggThree;
    public float offsetY;
    public AnswerChooseSujectBean chooseSubject;
    public final AnswerSubjectAdapter subjectAdapter = new AnswerSubjectAdapter();
    public AnswerHomeGeniusAdapter geniusAdapter = new AnswerHomeGeniusAdapter();
    public String cachedText = "";
    public final Runnable refreshSubjectRunnable = new Runnable() {
        @Override
        public void run() {
            AnswerFragment.this.loadSubject();
        }
    };
    public final HideRunnable hideRunnable = new HideRunnable();
    public final Runnable clockRunnable = new Runnable() {
        @Override
        public void run() {
            AnswerFragment.this.checkClockGuild();
        }
    };
    public quadetia.answer2.AnswerQuestionViewModel questionViewModel;
    public final Runnable showPopupRunnable = new Runnable() {
        @Override
        public void run() {
            AdDialogView adDialogView;
            Logger.log("弹出一次:等级123插屏");
            ADConfig adConfig = AdConfigCache.getInstance().getAdConfig(AnswerFragment.this.getLastType());
            // A cached ad for this config is shown directly; only when none is cached is a fresh
            // dialog created and loaded. The cached ad is used only if it is an AdDialogView and a
            // context is still attached, otherwise nothing shows.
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
            // getContext() may be null here if the fragment has detached; the new dialog is built
            // with whatever it returns.
            adDialogView = new AdDialogView(AnswerFragment.this.getContext());
            adDialogView.setAnimListener(AnswerFragment.this.getAnimListener());
            adDialogView.load(adConfig, null);
        }
    };
    public AdListener2 animListener = new AdListener2() {
        // Closing the ad posts the first-insert event and schedules a subject refresh one second
        // later.
        @Override
        public void onAdClosed() {
            super.onAdClosed();
            EventBus.getDefault().post(new AnswerFirstInsertDayFallingEvent());
            AnswerFragment.this.postRefreshDelayed(1000L);
        }

        // Once an ad is on screen the shared countdown is stopped and the next ad for the same
        // type is preloaded, so the following popup can take the cached path above.
        @Override
        public void onAdShown() {
            CountDownManager.cancelTimer();
            AdManager.getInstance().loadAd(AdConfigCache.getInstance().getAdConfig(AnswerFragment.this.getLastType()));
        }
    };
    // Shows the choose-end dialog to newly registered users once, unless it is blocked or already shown.
    public final Runnable newUserDialogRunnable = new Runnable() {
        @Override
        public void run() {
            Logger.log("新人状态的值===》" + MmkvStore.getInt(SpKeys.NEW_USER_STATUS));
            // The prohibit flag is checked first so a blocked user never reaches the status reset
            // below; the value is unboxed directly, so the store must return a non-null Boolean
            // here.
            Boolean prohibited = MmkvStore.getBoolean("SP_ANSWER_BK_KEY_PROHIBIT_STATUS");
            if (prohibited) {
                return;
            }
            Boolean shown = MmkvStore.getBoolean(SpKeys.NEW_USER_SHOW_STATUS);
            if (shown) {
                return;
            }
            Integer newUserStatus = MmkvStore.getInt(SpKeys.NEW_USER_STATUS);
            // A stored status of 2 is consumed here: it is reset to 0 and no dialog shows on this
            // run; any other value, or none, falls through to the register-code check instead.
            if (newUserStatus == null || newUserStatus.intValue() != 2) {
                Integer registerCode = MmkvStore.getInt("REGISTER_CODE_NEW_USER_KEY");
                // The dialog needs all of: register code exactly 1, the "answer_new_user_show"
                // flag unset, and a user that is not restricted. A missing register code counts as
                // not new.
                if (registerCode != null && registerCode.intValue() == 1
                        && !MmkvStore.getBoolean("answer_new_user_show")
                        && !UserStatusStore.getInstance().isRestricted()) {
                    AnswerChooseEndDialog.Companion.show(AnswerFragment.this.getActivity(), SpKeys.rewardCountNine);
                }
                return;
            }
            MmkvStore.put(SpKeys.NEW_USER_STATUS, 0);
        }
    };
    public final Runnable popupCheckRunnable = new Runnable() {
        @Override
        public void run() {
            AnswerPresenter answerPresenter = AnswerFragment.this.getPresenter();
            // Both check runnables end the answer only when the presenter exists and reports the
            // matching state ready; with no presenter they do nothing.
            if (answerPresenter != null && answerPresenter.isPopupReady()) {
                AnswerFragment.this.endAnswer();
            }
        }
    };
    public final Runnable rewardCheckRunnable = new Runnable() {
        @Override
        public void run() {
            AnswerPresenter answerPresenter = AnswerFragment.this.getPresenter();
            if (answerPresenter != null && answerPresenter.isRewardReady()) {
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
    public final Runnable chooseEndRunnable = new Runnable() {
        @Override
        public void run() {
            AnswerFragment.this.showChooseEndDialog();
        }
    };
    public final Runnable showClockGuildRunnable = new Runnable() {
        @Override
        public void run() {
            Logger.log("AXX----setshowClockGuildDialog:");
            AnswerFragment.callShowClockGuildDialog(AnswerFragment.this);
        }
    };
    public CountDownTimer countDownTimer2;
    public boolean bubbleOneEnabled = true;
    public boolean bubbleEnabled = true;
    /**
     * Posted repeatedly to rotate the barrage; intervalMillis starts at BUBBLE_INTERVAL, 3,600,000
     * ms, which is one hour.
     */
    public final Runnable bubbleRunnable = () -> rotateBarrageFor(this);
    public int intervalMillis = BUBBLE_INTERVAL;

    public static final void callShowClockGuildDialog(AnswerFragment answerFragment) {
        answerFragment.showClockGuildDialog();
    }

    /**
     * Does nothing while the presenter is unset, so the runnable can be posted before the
     * presenter is attached.
     */
    public static final void rotateBarrageFor(AnswerFragment answerFragment) {
        AnswerPresenter answerPresenter = answerFragment.presenter;
        if (answerPresenter != null) {
            answerPresenter.rotateBarrage();
        }
    }

    public static final void removeRedPackView(HomeRedPackAnimView homeRedPackAnimView, AnswerFragment answerFragment, AnswerDoActionBean answerDoActionBean) {
        // A view with no parent has already been removed; the sound stop and action handling then
        // run only once, on the first removal.
        ViewParent parent = homeRedPackAnimView.getParent();
        if (parent != null) {
            SoundEffects.stopAnswer();
            ((ViewGroup) parent).removeView(homeRedPackAnimView);
            answerFragment.handleActionBean(answerDoActionBean);
        }
    }

    public static final WeakHandler getAnswerDialog(AnswerFragment answerFragment) {
        return answerFragment.answerDialog;
    }

    public static final void onButtonClick(AnswerFragment answerFragment, View view) {
        answerFragment.onPageResumed();
    }

    // Flies the red packet toward the ingots counter at the top of the screen.
    public static final void bindHomeRedPack(final Ref.ObjectRef<HomeRedPackAnimView2> redPackAnimHolder, final AnswerFragment answerFragment, final AnswerDoActionBean answerDoActionBean) {
        // Each use of the holder's view is read and null-checked on its own, so a missing view
        // skips both the listener and the animation without throwing.
        HomeRedPackAnimView2 redPackView = (HomeRedPackAnimView2) redPackAnimHolder.element;
        if (redPackView != null) {
            redPackView.setHomeRedPackAnimListener(() -> AnswerFragment.dismissAnimView(redPackAnimHolder, answerFragment, answerDoActionBean));
        }
        HomeRedPackAnimView2 redPackView1 = (HomeRedPackAnimView2) redPackAnimHolder.element;
        if (redPackView1 != null) {
            // The target is the ingots counter's position inside its parent; offsetX and offsetY
            // are added by the animation to correct for where the packet starts.
            float x = answerFragment.getBinding().answerTopIngotsMoney.getRoot().getX();
            float y = answerFragment.getBinding().answerTopIngotsMoney.getRoot().getY();
            redPackView1.anim((float) x, (float) y, answerFragment.offsetX, answerFragment.offsetY);
        }
    }

}
