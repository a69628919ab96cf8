/*
 * Shows a money-pot panel whose count and button text come from a task bean read as JSON from the
 * key-value store when data loads. Tapping the button while the pot status is 0 claims it once:
 * the pot id is posted as an action event, and a gold-pack view flies from a saved clock position
 * to the pot icon. When that flight ends the count is zeroed and a dismiss event follows three
 * seconds later. Status 1 only shows a toast with the pot number. When the fragment is removed, an
 * interstitial ad is shown or loaded for the current tab source, and closing that ad preloads the
 * next one.
 */
package quadetia.answer;

import android.content.Context;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.style.TextAppearanceSpan;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.google.gson.Gson;
import com.module.answer.event.AnswerPiggyDismissEvent;
import com.module.answer.event.AnswerRefreshTaskEvent;
import com.module.answer.http.entity.AnswerTaskGetTaskBean;
import com.module.answer.widget.HomeRedPackAnimView2;
import com.module.common.answerevent.DoActionEvent;
import com.module.common.data.entity.ADConfig;
import com.module.crazy.R;
import com.module.crazy.databinding.AnswerMoneyPotDialogFragmentBinding;

import quadetia.store.AdConfigCache;
import quadetia.adreport.AdManager;
import quadetia.ads.AdDialogView;
import quadetia.ads.NativeExpressAdBase;
import quadetia.analytics.event.AnalyticsEvent;
import quadetia.analytics.event.EventTracker;
import quadetia.base.BaseBindingFragment;
import org.greenrobot.eventbus.EventBus;
import quadetia.config.ConfigKeys;
import quadetia.util.DisplayUtil;
import quadetia.listener.AdListener2;
import quadetia.answer5.SpKeys;
import quadetia.audio.Logger;
import quadetia.audio.MmkvStore;
import quadetia.audio.SoundEffects;
import quadetia.audio.ToastHelper;

public final class AnswerMoneyPotFragment extends BaseBindingFragment<AnswerMoneyPotDialogFragmentBinding> {
    /**
     * Argument key that newInstance uses for the extend string. It is not final, so
     * getExtendDataKey reads its value at call time.
     */
    public static String extendDataKey = "extend_data";
    public static final Companion Companion = new Companion();
    /**
     * Null until loadData runs. It also stays null when the stored JSON is missing or empty,
     * because Gson returns null for such input.
     */
    public AnswerTaskGetTaskBean taskBean;
    /**
     * Pot icon screen Y minus the status bar height, set in addPotView before the flight starts so
     * that addPotAnimation reads a current target.
     */
    public float iconY;
    public float iconX;
    /**
     * Assigned only here and in onPotClick, so each fragment instance can start the claim flow at
     * most once.
     */
    public boolean firstClickable = true;
    /**
     * Empty until scheduleTabHide sets it, and both showAdRunnable and actionCallback use it to
     * look up the ad config.
     */
    public String tabSource = "";

    /**
     * Close only posts a dismiss event; removing the panel is up to whoever receives that event.
     */
    public static final void onCloseClick(View view) {
        EventBus.getDefault().post(new AnswerPiggyDismissEvent());
    }

    /**
     * The finish listener is attached first so that the end of the flight removes the view. If the
     * fragment has no view by now, the listener is set but anim is never called.
     */
    public static final void addPotAnimation(HomeRedPackAnimView2 homeRedPackAnimView, AnswerMoneyPotFragment fragment, float animX, float animY) {
        if (homeRedPackAnimView != null) {
            homeRedPackAnimView.setHomeRedPackAnimListener(() -> removePotView(homeRedPackAnimView, fragment));
        }
        if (fragment.getView() != null) {
            if (homeRedPackAnimView != null) {
                // Flies from the saved clock point to the icon point, and both points already have
                // the status bar height taken off.
                homeRedPackAnimView.anim(animX, animY, fragment.getIconX(), fragment.getIconY());
            }
        }
    }

    /**
     * Acts only while the view is still attached. A null or detached view leaves the sound playing
     * and the count unchanged, and schedules no dismiss.
     */
    public static final void removePotView(HomeRedPackAnimView2 homeRedPackAnimView, AnswerMoneyPotFragment fragment) {
        ViewParent parent = null;
        ViewGroup potView = homeRedPackAnimView;
        if (potView != null) {
            parent = potView.getParent();
        }
        if (parent != null) {
            SoundEffects.stopAnswer();
            ((ViewGroup) parent).removeView(homeRedPackAnimView);
            fragment.resetPotNumber();
        }
    }

    /**
     * Removing before posting keeps at most one addPotRunnable pending, so repeated calls queue
     * only one flight.
     */
    public static final void scheduleNumberHide(AnswerMoneyPotFragment fragment) {
        fragment.handler.removeCallbacks(fragment.addPotRunnable);
        fragment.handler.post(fragment.addPotRunnable);
    }

    /**
     * Status 0 means claimable and status 1 means already claimed. A null bean or pot, or any
     * other status, does nothing.
     */
    public static final void onPotClick(AnswerMoneyPotFragment fragment, View view) {
        AnswerTaskGetTaskBean taskBean = fragment.taskBean;
        AnswerTaskGetTaskBean.AnswerMoneyPotBean answerMoneyPot;
        boolean value = taskBean != null && (answerMoneyPot = taskBean.getMoneyPot()) != null
                && answerMoneyPot.getStatus() == 0;
        if (value && fragment.firstClickable) {
            // Cleared before any other work, so a second tap during the flight falls into the else
            // branch. With status still 0 there, that branch does nothing.
            fragment.firstClickable = false;
            AnswerMoneyPotDialogFragmentBinding binding = fragment.getBinding();
            if (binding != null) {
                ImageView answerMoneyPotIcon = binding.answerMoneyPotIcon;
                if (answerMoneyPotIcon != null) {
                    // Posting on the icon runs scheduleNumberHide from the icon's message queue,
                    // and that then posts addPotRunnable to the fragment handler.
                    answerMoneyPotIcon.post(() -> scheduleNumberHide(fragment));
                }
            }
            String string = fragment.getString(R.string.event_event_pair_click);
            fragment.trackEvent(string);
            EventBus instance = EventBus.getDefault();
            String id = null;
            AnswerTaskGetTaskBean taskBean2 = fragment.taskBean;
            if (taskBean2 != null) {
                AnswerTaskGetTaskBean.AnswerMoneyPotBean moneyPot = taskBean2.getMoneyPot();
                if (moneyPot != null) {
                    id = moneyPot.getId();
                }
            }
            // A null id is passed on as is when the pot is missing.
            instance.post(new DoActionEvent(id, "", ""));
        } else {
            AnswerTaskGetTaskBean taskBean2 = fragment.taskBean;
            AnswerTaskGetTaskBean.AnswerMoneyPotBean moneyPot;
            boolean collectedToday = taskBean2 != null && (moneyPot = taskBean2.getMoneyPot()) != null
                    && moneyPot.getStatus() == 1;
            if (collectedToday) {
                String string2 = fragment.getString(R.string.event_click_money_pot_tomorrow);
                fragment.trackEvent(string2);
                ToastHelper instance2 = ToastHelper.getInstance();
                int i2 = R.string.answer_money_pot_toast_hint;
                Object[] objArr = new Object[1];
                Object number = null;
                AnswerTaskGetTaskBean taskBean3 = fragment.taskBean;
                if (taskBean3 != null) {
                    AnswerTaskGetTaskBean.AnswerMoneyPotBean moneyPot3 = taskBean3.getMoneyPot();
                    if (moneyPot3 != null) {
                        number = moneyPot3.getNumber();
                    }
                }
                // String.valueOf turns a missing number into the text "null" rather than throwing.
                objArr[0] = String.valueOf(number);
                instance2.show(fragment.getString(i2, objArr));
            }
        }
    }

    // Animates a gold pack from the saved clock position towards the pot icon.
    public final void addPotView() {
        // Both Y values below have the status bar height subtracted so that start and target share
        // one frame; a saved Y of 300 with a 60 px bar gives 240.
        SoundEffects.playIncreaseCash();
        float animX = MmkvStore.getFloat(SpKeys.clockGoldAnimXKey);
        float animY = MmkvStore.getFloat(SpKeys.clockGoldAnimYKey) - DisplayUtil.getStatusBarHeight();
        int[] iArr = new int[2];
        ImageView imageView = getBinding().answerMoneyPotIcon;
        // Screen coordinates fill iArr as x then y.
        imageView.getLocationOnScreen(iArr);
        this.iconX = (float) iArr[0];
        this.iconY = ((float) iArr[1]) - DisplayUtil.getStatusBarHeight();
        // The stored count is set to "0" when the flight begins, while the on-screen number is
        // only zeroed in resetPotNumber after the flight ends.
        MmkvStore.put(ConfigKeys.answerNumberKey, "0");
        HomeRedPackAnimView2 potAnimView = HomeRedPackAnimView2.getView(mContext, "type2", "");
        AnswerMoneyPotDialogFragmentBinding binding = getBinding();
        if (binding != null) {
            ViewGroup moneyPotMain = binding.moneyPotMain;
            if (moneyPotMain != null) {
                moneyPotMain.addView(potAnimView);
            }
        }
        // With a zero delay the animation still waits for a later pass of the handler queue, after
        // addView has returned.
        handler.postDelayed(() -> addPotAnimation(potAnimView, this, animX, animY), 0L);
    }

    public final void trackEvent(String str) {
        EventTracker.reportEventWithParam(getActivity(), AnalyticsEvent.SCENE_CHUNQINGUAN_DETAIL_PAGE, str);
    }

    /**
     * Despite the name, this sets the tab source and posts showAdRunnable; the remove-then-post
     * keeps one pending run.
     */
    public final void scheduleTabHide() {
        this.tabSource = "is_tab_fisv";
        handler.removeCallbacks(this.showAdRunnable);
        handler.post(this.showAdRunnable);
    }

    public final float getIconX() {
        return this.iconX;
    }

    public final float getIconY() {
        return this.iconY;
    }

    @Override
    public void loadData() {
        String string = getString(R.string.event_sign_show_number);
        trackEvent(string);
        // The bean must be parsed before the next two calls, because both read taskBean.
        this.taskBean = new Gson().fromJson(MmkvStore.getString("SP_DOUBLE_KEY"), AnswerTaskGetTaskBean.class);
        setupHintText();
        updateNumberAndButton();
        // Shows the close icon three seconds after load. Removing first drops a close runnable
        // that an earlier load still has pending.
        handler.removeCallbacks(this.showCloseRunnable);
        handler.postDelayed(this.showCloseRunnable, 3000L);
        EventTracker.reportEventWithParam(getActivity(), AnalyticsEvent.SCENE_CHUNQINGUAN_ENTRANCE, getString(R.string.event_sign_show_number));
    }

    @Override
    public void onRemove() {
        scheduleTabHide();
    }

    /**
     * Spans use fixed offsets, so each hint string needs at least 7 characters for the first and 6
     * for the second. In a 20-character first string, the second span covers characters 13 to 16.
     */
    public final void setupHintText() {
        String string = getString(R.string.answer_money_pot_hint_befor);
        SpannableString spannableString = new SpannableString(string);
        // 33 is SPAN_EXCLUSIVE_EXCLUSIVE, so text inserted at either edge of a span stays
        // unstyled.
        spannableString.setSpan(new TextAppearanceSpan(getActivity(), R.style.answer_today_clock_hnit_content), 1, 3, 33);
        spannableString.setSpan(new TextAppearanceSpan(getActivity(), R.style.answer_today_clock_hnit_content), string.length() - 7, string.length() - 3, 33);
        getBinding().answerMoneyPotHintBefor.setText(spannableString, TextView.BufferType.SPANNABLE);
        String string2 = getString(R.string.answer_money_pot_hint_after);
        SpannableString spannableString2 = new SpannableString(string2);
        spannableString2.setSpan(new TextAppearanceSpan(getActivity(), R.style.answer_today_clock_hnit_content), 2, 6, 33);
        getBinding().answerMoneyPotHintAfter.setText(spannableString2, TextView.BufferType.SPANNABLE);
    }

    public final void updateNumberAndButton() {
        AnswerMoneyPotDialogFragmentBinding binding = getBinding();
        TextView textView = null;
        TextView numberView = binding == null ? null : binding.answerMoneyPotNumber;
        if (numberView != null) {
            Integer num = null;
            AnswerTaskGetTaskBean taskBean = this.taskBean;
            if (taskBean != null) {
                AnswerTaskGetTaskBean.AnswerMoneyPotBean answerMoneyPot = taskBean.getMoneyPot();
                if (answerMoneyPot != null) {
                    num = answerMoneyPot.getNumber();
                }
            }
            // A missing bean or pot makes the number read "null".
            numberView.setText(String.valueOf(num));
        }
        boolean claimable = false;
        if (this.taskBean != null) {
            AnswerTaskGetTaskBean.AnswerMoneyPotBean answerMoneyPot = this.taskBean.getMoneyPot();
            if (answerMoneyPot != null && answerMoneyPot.getStatus() == 0) {
                claimable = true;
            }
        }
        // Only status 0 gets the yes text; a missing bean, a missing pot, or any other status gets
        // the no text.
        if (claimable) {
            AnswerMoneyPotDialogFragmentBinding binding2 = getBinding();
            if (binding2 != null) {
                textView = binding2.answerMoneyPotBtn;
            }
            if (textView != null) {
                textView.setText(getString(R.string.answer_money_pot_yes));
            }
        } else {
            AnswerMoneyPotDialogFragmentBinding binding3 = getBinding();
            if (binding3 != null) {
                textView = binding3.answerMoneyPotBtn;
            }
            if (textView != null) {
                textView.setText(getString(R.string.answer_money_pot_no));
            }
        }
    }

    /**
     * Called when the flight view is removed. The dismiss event follows three seconds later, and
     * any earlier pending dismiss is dropped first.
     */
    public final void resetPotNumber() {
        AnswerMoneyPotDialogFragmentBinding binding = getBinding();
        TextView answerMoneyPotNumber = binding != null ? binding.answerMoneyPotNumber : null;
        if (answerMoneyPotNumber != null) {
            answerMoneyPotNumber.setText("0");
        }
        handler.removeCallbacks(this.piggyDismissRunnable);
        handler.postDelayed(this.piggyDismissRunnable, 3000L);
    }

    /**
     * Tracks the close event, asks listeners to refresh tasks, and stores false under the status
     * key.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        String string = getString(R.string.event_close_number);
        trackEvent(string);
        EventBus.getDefault().post(new AnswerRefreshTaskEvent());
        MmkvStore.put(SpKeys.answerLianduiStatusKey, Boolean.FALSE);
    }

    @Override
    public void bindListeners() {
        AnswerMoneyPotDialogFragmentBinding binding = getBinding();
        if (binding != null) {
            TextView answerMoneyPotBtn = binding.answerMoneyPotBtn;
            if (answerMoneyPotBtn != null) {
                answerMoneyPotBtn.setOnClickListener(view -> onPotClick(this, view));
            }
        }
        // Unlike the button, the close icon is reached without a null check, so a binding must
        // exist when listeners are bound.
        getBinding().answerMoneyPotClose.setOnClickListener(view -> onCloseClick(view));
    }

    public final Runnable addPotRunnable = new Runnable() {
        @Override
        public void run() {
            AnswerMoneyPotFragment.this.addPotView();
        }
    };
    /**
     * Its only effect is to make the close icon visible, and it does nothing once the binding is
     * gone.
     */
    public final Runnable showCloseRunnable = new Runnable() {
        @Override
        public void run() {
            AnswerMoneyPotDialogFragmentBinding binding = AnswerMoneyPotFragment.this.getBinding();
            ImageView closeView = binding == null ? null : binding.answerMoneyPotClose;
            if (closeView != null) {
                closeView.setVisibility(View.VISIBLE);
            }
        }
    };
    public final PiggyDismissRunnable piggyDismissRunnable = new PiggyDismissRunnable();
    // Shows a cached ad for the current tab, or loads a new one if none is cached.
    public final Runnable showAdRunnable = new Runnable() {
        @Override
        public void run() {
            Logger.d("\u5f39\u51fa\u4e00\u6b21:\u7b49\u7ea7123\u63d2\u5c4f");
            // The config is keyed by tabSource, which is empty unless scheduleTabHide has run.
            ADConfig config = AdConfigCache.getInstance().getAdConfig(AnswerMoneyPotFragment.this.getTabSource());
            if (AdManager.getInstance().getCachedAd(config) != null) {
                NativeExpressAdBase cachedAd = AdManager.getInstance().getCachedAd(config);
                // A cached ad that is not a dialog view is neither shown nor replaced. A cached
                // dialog is shown only while the fragment still has a context.
                if (cachedAd instanceof AdDialogView) {
                    AdDialogView adDialogView = (AdDialogView) cachedAd;
                    adDialogView.setAdListener(AnswerMoneyPotFragment.this.getActionCallback());
                    Context context = AnswerMoneyPotFragment.this.getContext();
                    if (context != null) {
                        adDialogView.show(context);
                    }
                }
            } else {
                // With nothing cached, a new dialog loads with the shared callback and a null
                // second argument.
                AdDialogView adDialogView = new AdDialogView(AnswerMoneyPotFragment.this.getContext());
                adDialogView.setAdListener(AnswerMoneyPotFragment.this.getActionCallback());
                adDialogView.load(config, null);
            }
        }
    };
    public AdListener2 actionCallback = new AdListener2() {
        @Override
        public void onAdShow() {
            super.onAdShow();
        }

        // Each close preloads an ad for the same tab config, so the next showAdRunnable run can
        // find one cached.
        @Override
        public void onAdClose() {
            AdManager.getInstance().preloadAd(AdConfigCache.getInstance().getAdConfig(AnswerMoneyPotFragment.this.getTabSource()));
        }
    };

    public final AdListener2 getActionCallback() {
        return this.actionCallback;
    }

    /**
     * Static and holding no fragment reference; it only posts the same dismiss event that the
     * close icon posts.
     */
    public static final class PiggyDismissRunnable implements Runnable {
        @Override
        public void run() {
            EventBus.getDefault().post(new AnswerPiggyDismissEvent());
        }
    }

    public static final class Companion {
        public Companion() {
        }

        public final String getExtendDataKey() {
            return AnswerMoneyPotFragment.extendDataKey;
        }

        /**
         * Stores the given string under extendDataKey in the arguments bundle before returning the
         * fragment.
         */
        public final Fragment newInstance(String str) {
            Fragment fragment = new AnswerMoneyPotFragment();
            Bundle bundle = new Bundle();
            bundle.putString(getExtendDataKey(), str);
            fragment.setArguments(bundle);
            return fragment;
        }
    }

    /**
     * Used by both showAdRunnable and actionCallback to look up the ad config.
     */
    public final String getTabSource() {
        return this.tabSource;
    }
}
