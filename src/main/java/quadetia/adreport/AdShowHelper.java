/*
 * Shows a rewarded video ad for a named in-app action and turns the ad's lifecycle callbacks into
 * EventBus events, toasts and analytics reports. loadAd stores the action, extra data, context and
 * ad config in static fields, then shows a cached ad view or loads a new one with the shared
 * adListener attached. The listener reads those fields back through the getters, so only one ad
 * flow at a time is tracked and a new loadAd call replaces the state of the previous one. Many
 * callbacks also start a background thread that posts AnswerShowAdEvent after a two-second delay.
 */
package quadetia.adreport;

import android.content.Context;

import com.ad.core.R;
import com.module.common.answerevent.AnswerCloseAllDialogEvent;
import com.module.common.answerevent.AnswerLoadFailEvent;
import com.module.common.answerevent.AnswerNewUserDialogFailEvent;
import com.module.common.answerevent.AnswerPostAdFailEvent;
import com.module.common.answerevent.AnswerRightNextEvent;
import com.module.common.answerevent.AnswerShowAdEvent;
import com.module.common.answerevent.DoActionEvent;
import com.module.common.answerevent.DoActionResultEvent;
import com.module.common.answerevent.DoDoubleEvent;
import com.module.common.data.entity.ADConfig;

import org.greenrobot.eventbus.EventBus;
import quadetia.audio.Logger;
import quadetia.audio.MmkvStore;
import quadetia.audio.SoundEffects;
import quadetia.audio.ToastHelper;
import quadetia.store.IshStatusStore;
import quadetia.analytics.event.AnalyticsEvent;
import quadetia.analytics.event.EventTracker;
import quadetia.ads.AdDialogView;
import quadetia.ads.NativeExpressAdBase;
import quadetia.config.ConfigKeys;
import quadetia.listener.AdListener2;

public class AdShowHelper {

    /**
     * Action key of the current ad flow; routeAnswerEvent and the listener branch on it with
     * equals calls, so it must be non-null once a callback fires.
     */
    public static String action;
    public static String extraData;

    /**
     * One-element array whose slot 0 becomes true when the ad network confirms or delivers the
     * reward; loadAd replaces it with a fresh false array for each configured ad.
     */
    public static boolean[] rewardedFlags;

    /**
     * Set true together with rewardedFlags[0] by the reward callbacks; loadAd resets it to false
     * on every call, including when the config is null.
     */
    public static boolean postSuccess = false;
    public static ADConfig adConfig;
    /**
     * One-element array; slot 0 holds the eCPM reported by onAdShowEcpm and is read on close to
     * size the reward.
     */
    public static double[] ecpms;
    public static Context context;

    public static void dispatchAnswerEvent(Context context, String action, String extraData) {
        routeAnswerEvent(context, action, extraData);
    }

    /**
     * Each call starts a new thread that waits two seconds and then posts AnswerShowAdEvent; if
     * the sleep is interrupted the event is posted at once, so the event is sent in both cases.
     */
    public static void sendDelayedShowEvent() {
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    Thread.sleep(2000);
                    EventBus.getDefault().post(new AnswerShowAdEvent());
                } catch (InterruptedException e) {
                    Logger.log("failSendEvent--e" + e.getMessage());
                    EventBus.getDefault().post(new AnswerShowAdEvent());
                }

            }
        }).start();
    }

    public static void preloadNextVideo() {
        new Thread(new Runnable() {
            @Override
            public void run() {
                Logger.log("新人广告后预加载初始视频");
                AdManager.getInstance().preloadInitialVideo();
            }
        }).start();
    }

    /**
     * Maps the action to an analytics event and reports extraData with it; any action not listed
     * is reported as a raw event named by the action itself, for example "userlogin" falls through
     * to reportRawEvent.
     */
    public static void routeAnswerEvent(Context context, String action, String extraData) {
        if (action.equals("douyao")) {
            // The first-receive event is used only when the stored count is exactly 1 and the done
            // flag is set; any other count, such as 0 or 2, reports the ordinary receive event.
            if (MmkvStore.getInt(ConfigKeys.firstReceiveCountKey) == 1 && MmkvStore.getBoolean(ConfigKeys.firstReceiveDoneKey)) {
                EventTracker.reportEventWithParam(context, AnalyticsEvent.FIRST_RECEICE, extraData);
                Logger.log("Event.FIRST_RECEICE:" + extraData);
            } else {
                EventTracker.reportEventWithParam(context, AnalyticsEvent.ANSWER_RECEIVE, extraData);
            }
        } else if (action.equals("newgoldenegg")) {
            EventTracker.reportEventWithParam(context, AnalyticsEvent.ANSWER_GOLD_EGG, extraData);
        } else if (action.equals("newuserall")) {
            EventTracker.reportEventWithParam(context, AnalyticsEvent.ANSWER_NEW_PEOPLE, extraData);
        } else if (action.equals("newpicklngots")) {
            EventTracker.reportEventWithParam(context, AnalyticsEvent.ANSWER_GOLD_DOWN, extraData);
        } else if (action.equals("lianduidb")) {
            EventTracker.reportEventWithParam(context, AnalyticsEvent.ANSWER_EVEN_PAIR, extraData);
        } else if (action.equals("homepagebox")) {
            EventTracker.reportEventWithParam(context, AnalyticsEvent.VIDEO_PAGE_BOX, extraData);
        } else if (action.equals("homepageredp")) {
            EventTracker.reportEventWithParam(context, AnalyticsEvent.VIDEO_PAGE_RATE, extraData);
        } else if (action.equals("doublesignin")) {
            // The stored failure flag is checked first, so a failed sign-in is reported even if
            // the done flag is also set.
            if (MmkvStore.getBoolean(ConfigKeys.signInFailedKey)) {
                EventTracker.reportEventWithParam(context, AnalyticsEvent.ANSWER_SIGN_IN_FAIL, extraData);
            } else {
                if (MmkvStore.getBoolean(ConfigKeys.signInDoneKey)) {
                    EventTracker.reportEventWithParam(context, AnalyticsEvent.ANSERT_SIGN_IN, extraData);
                } else {
                    EventTracker.reportEventWithParam(context, AnalyticsEvent.ANSWER_SIGN_IN_ONE, extraData);
                }
            }
        } else if (action.equals("newcomer")) {
            // Here extraData is ignored and the reported parameter is one of two string resources,
            // chosen by the stored withdraw flag.
            if (MmkvStore.getBoolean(ConfigKeys.newcomerWithdrawKey)) {
                EventTracker.reportEventWithParam(context, AnalyticsEvent.ANSWER_NEWCOMER_WITHDRAW, context.getString(R.string.event_withdrawal_hint_me_ad_show));
            } else {
                EventTracker.reportEventWithParam(context, AnalyticsEvent.ANSWER_NEWCOMER_WITHDRAW, context.getString(R.string.event_withdrawal_hint_me_show));
            }
        } else if (action.equals("clockgot")) {
            EventTracker.reportEventWithParam(context, AnalyticsEvent.ANSWER_PUNCH_NOTICE_XIN, extraData);
        } else if (action.equals("bubbleone") || action.equals("bubbletwo") || action.equals("bubblethree")) {
            EventTracker.reportEventWithParam(context, AnalyticsEvent.ANSWER_BUBBLE_DETAIL_PAGE, extraData);
        } else if (action.equals("redpcashoutad")) {
            EventTracker.reportEventWithParam(context, AnalyticsEvent.WD_ZL_HB, extraData);
        } else if (action.equals("goldcashoutad")) {
            EventTracker.reportEventWithParam(context, AnalyticsEvent.WD_ZL_YB, extraData);
        } else {
            EventTracker.reportRawEvent(context, action, extraData);
        }
    }

    /**
     * Single listener attached to every ad dialog this class opens; all of its callbacks read the
     * static state set by loadAd.
     */
    public static AdListener2 adListener = new AdListener2() {
        @Override
        public void onAdShowEcpm(double ecpm) {
            super.onAdShowEcpm(ecpm);
            Logger.log("onShowAd----");
            scheduleShowAd();
            // Slot 0 is written after the delayed-show thread has been started; the close handler
            // later reads it as the reward basis.
            getEcpms()[0] = ecpm;
        }
        @Override
        public void onAdClose() {
            super.onAdClose();
            Logger.log("onAdClose");
            Logger.log("ecpmTmp[0]:" + getEcpms()[0]);
            scheduleShowAd();
            // 广告关闭埋点
            dispatchAnswerEvent(getContext(), getAction(), getContext().getString(R.string.event_ad_close_number));
            // Reached when neither reward callback fired for this flow, meaning the video was
            // skipped; each listed action gets its own toast and follow-up events, and any other
            // action gets a DoActionResultEvent carrying the action.
            if (!getRewardedFlags()[0]) {
                if (getAction().equals("newuserall")) {
                    ToastHelper.getInstance().show("跳过视频，奖励发放失败");
                    EventBus.getDefault().post(new AnswerShowAdEvent());
                    EventBus.getDefault().post(new AnswerNewUserDialogFailEvent());
                } else if ("lianduidb".equals(getAction())) {
                    //视频播放未完成,翻倍失败
                    ToastHelper.getInstance().show("跳过视频，本次翻倍失败");
                } else if ("userlogin".equals(getAction())) {
                    //视频播放未完成,翻倍失败
                    ToastHelper.getInstance().show("跳过视频，本次翻倍失败");
                } else if ("douyao".equals(getAction())) {
                    EventBus.getDefault().post(new AnswerRightNextEvent());
                    ToastHelper.getInstance().show("跳过视频，奖励发放失败");
                } else {
                    EventBus.getDefault().post(new DoActionResultEvent(getAction()));
                    ToastHelper.getInstance().show("跳过视频，获取奖励失败");
                }
            }

            Logger.log("isPostSuccess:" + postSuccess);
            // postSuccess is set only by the reward callbacks, so this branch hands out the reward
            // and the else branch posts AnswerPostAdFailEvent.
            if (postSuccess) {
                if ("newpicklngots".equals(getAction())) {
                    Logger.log("迎财神接元宝元宝数量====》" + getExtraData());
                    EventBus.getDefault().post(new DoActionEvent(getAction(), getExtraData(), ""));
                } else if ("newgoldenegg".equals(getAction())) {
                    // For this action the amount comes from the stored gold egg count, not from
                    // eCPM or extraData.
                    int number = MmkvStore.getInt(ConfigKeys.goldEggKey);
                    Logger.log("number：" + number);
                    EventBus.getDefault().post(new DoActionEvent(getAction(), number + "", ""));
                } else if ("newuserall".equals(getAction())) {
                    // An eCPM below 1 counts as a failed reward for this action: the user sees the
                    // failure toast and no DoActionEvent is posted.
                    if (getEcpms()[0] < 1) {
                        ToastHelper.getInstance().show("跳过视频，奖励发放失败");
                        EventBus.getDefault().post(new AnswerShowAdEvent());
                    } else {
                        EventBus.getDefault().post(new AnswerShowAdEvent());
                        EventBus.getDefault().post(new DoActionEvent(getAction(), "", getExtraData()));
                    }
                } else if ("lianduidb".equals(getAction())) {
                    EventBus.getDefault().post(new DoDoubleEvent(getAction(), "", ""));
                } else if ("userlogin".equals(getAction())) {
                    EventBus.getDefault().post(new DoDoubleEvent(getAction(), "", ""));
                } else {
                    // The posted amount is the eCPM as a string; when the status store is not in
                    // status one it is scaled to 80% and capped, so eCPM 20 gives "16.0" and eCPM
                    // 100 gives 80, capped to "40.0".
                    double tmp = getEcpms()[0];
                    if (!IshStatusStore.getInstance().isStatusOne()) {
                        // 按 eCPM 的 80% 计算，上限 40
                        tmp = tmp * 0.8;
                        if (tmp > 40) {
                            tmp = 40;
                        }
                        EventBus.getDefault().post(new DoActionEvent(getAction(), tmp + "", getExtraData()));
                    } else {
                        EventBus.getDefault().post(new DoActionEvent(getAction(), tmp + "", getExtraData()));
                    }
                }

            } else {
                EventBus.getDefault().post(new AnswerPostAdFailEvent());
            }
            // Background music resumes on every close, whether or not a reward was granted.
            SoundEffects.resumeBgm();
        }

        @Override
        public void onAdShow() {
            super.onAdShow();
            EventBus.getDefault().post(new AnswerShowAdEvent());
            // Every branch posts AnswerCloseAllDialogEvent; the only difference is that
            // "newuserall" also starts a preload thread for the initial video.
            if (getAction().equals("newcomer")) {
                EventBus.getDefault().post(new AnswerCloseAllDialogEvent());
            } else if (getAction().equals("newpicklngots")) {

                EventBus.getDefault().post(new AnswerCloseAllDialogEvent());
            } else if (getAction().equals("colingot")) {

                EventBus.getDefault().post(new AnswerCloseAllDialogEvent());
            } else if (getAction().equals("newuserall")) {
                preloadAfterNewUserAd();
                EventBus.getDefault().post(new AnswerCloseAllDialogEvent());
            } else if (getAction().equals("lianduidb")) {
                EventBus.getDefault().post(new AnswerCloseAllDialogEvent());
            }else if (getAction().equals("userlogin")) {
                EventBus.getDefault().post(new AnswerCloseAllDialogEvent());
            } else if (getAction().equals("clockgot")) {
                EventBus.getDefault().post(new AnswerCloseAllDialogEvent());
            } else if (getAction().equals("douyao")) {
                EventBus.getDefault().post(new AnswerCloseAllDialogEvent());
            } else if (getAction().equals("homepageredp")) {
                EventBus.getDefault().post(new AnswerCloseAllDialogEvent());
            } else if (getAction().equals("homepagebox")) {
                EventBus.getDefault().post(new AnswerCloseAllDialogEvent());
            } else {
                EventBus.getDefault().post(new AnswerCloseAllDialogEvent());
            }
            // Preloads the next video with the same config so the following request can use a
            // cached ad base in loadAd.
            AdManager.getInstance().preloadVideo(getAdConfig());
            scheduleShowAd();
            // Background music is paused only when the stored show count is non-zero.
            if (MmkvStore.getInt(ConfigKeys.adShowCountKey) != 0) {
                SoundEffects.pauseBgm();
            }
            dispatchAnswerEvent(getContext(), getAction(), getContext().getString(R.string.event_ad_show_number));
            Logger.log("onShowAd");
        }

        @Override
        public void onLoadFail() {
            super.onLoadFail();
            Logger.log("onLoadFail");
            // For "doublesignin" this adds an extra delayed-show thread, so two AnswerShowAdEvent
            // posts follow a load failure for that action.
            if (getAction().equals("doublesignin")) {
                scheduleShowAd();
            }

            if (getAction().equals("newuserall")) {
                EventBus.getDefault().post(new AnswerShowAdEvent());
                EventBus.getDefault().post(new AnswerNewUserDialogFailEvent());
            }
            // Every load failure shows the retry toast and posts AnswerLoadFailEvent, after the
            // action-specific events above.
            ToastHelper.getInstance().show("小视频库存告急~ 请点击重新尝试");
            EventBus.getDefault().post(new AnswerLoadFailEvent());
            scheduleShowAd();
        }

        @Override
        public void onRewardVerify() {
            super.onRewardVerify();
            // Marks the reward and success flags before onAdClose reads them, so a verified reward
            // counts even if the user closes right after.
            getRewardedFlags()[0] = true;
            postSuccess = true;
            scheduleShowAd();
        }

        @Override
        public void onRewardArrived() {
            super.onRewardArrived();
            getRewardedFlags()[0] = true;
            postSuccess = true;
        }

        @Override
        public void onAdLoad() {
            super.onAdLoad();
            scheduleShowAd();
            Logger.log("onAdLoad");
        }
    };

    /**
     * Thin wrapper used by the listener callbacks; each call starts its own delayed thread, so
     * several callbacks in one flow post several events.
     */
    public static void scheduleShowAd() {
        sendDelayedShowEvent();
    }

    public static void preloadAfterNewUserAd() {
        preloadNextVideo();
    }

    /**
     * The static fields must be assigned before the dialog is shown or loaded, because the
     * listener callbacks read them back through the getters.
     */
    public static void loadAd(Context context, ADConfig adConfig, String action, String extraData, AdListener2 listener) {
        Logger.log("每日打卡广告配置===>" + adConfig);
        postSuccess = false;
        if (adConfig != null) {
            rewardedFlags = new boolean[]{false};
            ecpms = new double[1];
            AdShowHelper.action = action;
            AdShowHelper.extraData = extraData;
            AdShowHelper.context = context;
            AdShowHelper.adConfig = adConfig;
            // A cached ad base is used only when it is an AdDialogView; the delayed show event is
            // sent whenever a cached base exists, whatever its type.
            if (AdManager.getInstance().getAdBase(adConfig) != null) {
                NativeExpressAdBase adBase = AdManager.getInstance().getAdBase(adConfig);
                if (adBase instanceof AdDialogView) {
                    AdDialogView dialog = (AdDialogView) adBase;
                    dialog.setAdListener(adListener);
                    dialog.show(context);
                }
                sendDelayedShowEvent();
            } else {
                // With no cached ad, a new dialog is created and loaded; its callbacks then drive
                // the rest of the flow.
                AdDialogView dialog = new AdDialogView(context);
                dialog.setAdListener(adListener);
                dialog.load(adConfig, null);
            }
        } else {
            // A null config ends the flow at once by closing all dialogs; the earlier action,
            // extra data and arrays stay in place.
            EventBus.getDefault().post(new AnswerCloseAllDialogEvent());
            Logger.log("广告配置为空");
        }
    }

    public static ADConfig getAdConfig() {
        return adConfig;
    }

    public static String getExtraData() {
        return extraData;
    }

    public static Context getContext() {
        return context;
    }

    /**
     * Returns the shared array itself, so writes through it change the state seen by every
     * callback; it is null until loadAd runs with a non-null config.
     */
    public static boolean[] getRewardedFlags() {
        return rewardedFlags;
    }

    public static String getAction() {
        return action;
    }

    public static double[] getEcpms() {
        return ecpms;
    }

    /**
     * Zeroes the stored close count, eCPM and reward count before starting the ad, then calls
     * loadAd with a null listener argument.
     */
    public static void prepareAndLoadAd(Context context, ADConfig adConfig, String action, String extraData) {
        MmkvStore.put(ConfigKeys.closeCountKey, 0);
        MmkvStore.put(ConfigKeys.ecpmKey, 0.0);
        MmkvStore.put(ConfigKeys.rewardCountKey, 0);
        loadAd(context, adConfig, action, extraData, null);
    }
}
