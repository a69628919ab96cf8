/*
 * Shows a web page whose address comes from YuanbaoConfig, gated by stored state. initView sets up
 * the WebView and the JavaScript bridge, then startDownStatusDialog picks the end view, a
 * countdown view or the page, based on JSON and a timestamp kept in MmkvStore; a finished
 * countdown loads the page. While a page loads, a 7-second timeout or a load error shows a toast
 * and closes the screen. A page on the configured origin can call control.openResultDialog(number)
 * to open an ad-loading dialog and start an ad request carrying that number. Sticky close-all and
 * ad-failure events finish the activity.
 */
package com.module.answer.ui.yuanbao;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.webkit.JavascriptInterface;

import com.google.gson.Gson;
import com.module.answer.dialog.VideoLoadVideoAdDialog;
import com.module.answer.http.entity.AnswerGoldEggBean;
import com.module.common.answerevent.AnswerCloseAllDialogEvent;
import com.module.common.answerevent.AnswerLoadFailEvent;
import com.module.common.answerevent.AnswerPostAdFailEvent;
import com.module.common.base.viewbinding.BaseBindingActivity;
import com.module.crazy.R;
import com.module.crazy.databinding.AnswerConnectYuanbaoLayoutBinding;
import com.tencent.smtt.sdk.WebChromeClient;
import com.tencent.smtt.sdk.WebSettings;
import com.tencent.smtt.sdk.WebView;
import com.tencent.smtt.sdk.WebViewClient;

import quadetia.adreport.AdShowHelper;
import quadetia.analytics.event.AnalyticsEvent;
import quadetia.analytics.event.EventTracker;
import quadetia.app.AppContext;
import quadetia.store.AdConfigCache;
import quadetia.config.YuanbaoConfig;
import quadetia.event.BaseEvent;
import org.greenrobot.eventbus.Subscribe;
import quadetia.answer5.CountDownHelper;
import quadetia.answer5.ScreenHelper;
import quadetia.answer5.SpKeys;
import kotlin.Unit;
import quadetia.audio.Logger;
import quadetia.audio.MmkvStore;
import quadetia.audio.SoundEffects;
import quadetia.audio.ToastHelper;

import org.greenrobot.eventbus.ThreadMode;

/**
 * 连接元宝网页
 */
public final class AnswerYuanBaoWebViewActivity extends BaseBindingActivity<AnswerConnectYuanbaoLayoutBinding> {
    private final static String TAG = "AnswerYuanBaoWebViewActivity";

    public static final AnswerYuanBaoWebViewActivity.Launcher Companion = new AnswerYuanBaoWebViewActivity.Launcher();

    /**
     * Set in onPageStarted to the address now loading and read by the bridge to check the caller's
     * origin; volatile so that write is visible to the bridge call, which may run on another
     * thread.
     */
    private volatile String currentPageUrl;

    private final Unit getWebViewResult() {

        // Exposes JsBridge to page script under the name "control"; initView does this before
        // startDownStatusDialog can call showWeb, so the bridge exists before the first loadUrl.
        getBinding().yuanbaoWebview.addJavascriptInterface(new JsBridge(), "control");

        return Unit.INSTANCE;
    }

    /**
     * Js接口
     */
    public final class JsBridge {

        @JavascriptInterface
        public final void openResultDialog(int number) {
            // Calls are dropped unless the page that most recently started loading has the
            // configured origin, so pages reached by navigation elsewhere cannot open the ad
            // dialog.
            if (!isConfiguredOrigin(currentPageUrl)) {
                Logger.log("openResultDialog ignored");
                return;
            }
            showResultDialog(number);
        }
    }

    /**
     * Compares only scheme and host, both case-insensitively, plus the port; path and query are
     * ignored. Uri.getPort gives -1 when no port is written, so a page with an explicit port 8443
     * does not match a configured URL without one, even if that is the scheme's default port. An
     * empty page or configured URL returns false.
     */
    private boolean isConfiguredOrigin(String pageUrl) {
        String baseUrl = YuanbaoConfig.getInstance().getUrl();
        if (TextUtils.isEmpty(pageUrl) || TextUtils.isEmpty(baseUrl)) {
            return false;
        }
        Uri page = Uri.parse(pageUrl);
        Uri base = Uri.parse(baseUrl);
        return page.getScheme() != null && page.getScheme().equalsIgnoreCase(base.getScheme())
                && page.getHost() != null && page.getHost().equalsIgnoreCase(base.getHost())
                && page.getPort() == base.getPort();
    }

    /**
     * 初始化WebView
     */
    private final void initWebView() {
        WebSettings settings = getBinding().yuanbaoWebview.getSettings();
        if (settings != null) {
            settings.setDomStorageEnabled(true);
            //设置是否可以缩放
            settings.setSupportZoom(true);
            settings.setDatabaseEnabled(true);
            settings.setAppCacheEnabled(true);
            //设置是否可缩放
            settings.setBuiltInZoomControls(true);
            //设置是否显示缩放控件
            settings.setDisplayZoomControls(true);
            //设置是否阻止网络图像
            settings.setBlockNetworkImage(false);
            //是否从网络加载图真
            settings.setLoadsImagesAutomatically(true);
            settings.setDefaultTextEncodingName("utf-8");
            //设置是否缓存
            settings.setCacheMode(WebSettings.LOAD_DEFAULT);
            settings.setJavaScriptEnabled(true);
        }

        if (getBinding().yuanbaoWebview != null) {
            getBinding().yuanbaoWebview.setWebViewClient(new WebViewClient() {
                @Override
                public void onPageStarted(WebView webView, String s, Bitmap bitmap) {
                    // Records the address first so the bridge check sees it, then restarts the
                    // 7-second timeout for this load; removing the old callback before posting
                    // keeps only one pending timeout across repeated page starts.
                    currentPageUrl = s;
                    super.onPageStarted(webView, s, bitmap);
                    weakHandler.removeCallbacks(runnableTimeOut);
                    weakHandler.postDelayed(runnableTimeOut, 7000L);
                }

                //失败的时候回调的接口函数
                @Override
                public void onReceivedError(WebView webView, int index, String s, String s1) {
                    super.onReceivedError(webView, index, s, s1);
                    // A load error ends the screen the same way as the timeout does.
                    loadTimeFial();

                    Logger.log("onReceivedError");
                }

                @Override
                public boolean shouldOverrideUrlLoading(WebView webView, String s) {
                    // Loads every navigation in this same WebView and reports it as handled, so
                    // each new page passes through onPageStarted again, which updates
                    // currentPageUrl and restarts the timeout.
                    webView.loadUrl(s);
                    return true;
                }
            });


            getBinding().yuanbaoWebview.setWebChromeClient(new WebChromeClient() {
                @Override
                @SuppressLint("LongLogTag")
                public void onProgressChanged(WebView webView, int newProgress) {

                    // The view stays hidden until progress reaches 100; at 100 the pending timeout
                    // is cancelled, so a page that finishes within 7 seconds keeps the screen
                    // open.
                    if (newProgress < 100) {
                        webView.setVisibility(View.GONE);
                    } else {
                        weakHandler.removeCallbacks(runnableTimeOut);
                        webView.setVisibility(View.VISIBLE);
                    }
                    if (getBinding().yuanbaoWebview.getWebChromeClient().onJsTimeout()) {
                        Logger.log("onJsTimeout");
                    }
                }
            });
        }
    }

    private final Runnable runnableTimeOut = new Runnable() {
        @Override
        public void run() {
            loadTimeFial();
        }
    };

    /**
     * Shared end path for the 7-second timeout and onReceivedError: show a toast, then close the
     * activity.
     */
    public final void loadTimeFial() {
        ToastHelper.getInstance().show("当前网络不佳，请稍后在试");
        finish();
    }


    @SuppressLint("StringFormatMatches")
    private final void showResultDialog(int number) {
        Logger.log("number:" + number);

        VideoLoadVideoAdDialog.Companion.show(this);
        // The bridge's number is passed to the ad request as a string, together with the ad config
        // stored under "is_task_first_et".
        AdShowHelper.prepareAndLoadAd(this, AdConfigCache.getInstance().getAdConfig("is_task_first_et"), "newpicklngots", String.valueOf(number));

    }

    /**
     * Sticky subscription: a matching event posted before registration is still delivered, so an
     * earlier close-all or ad-failure event closes this screen as soon as it subscribes; other
     * BaseEvent types are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    public final void onEventMainThread(BaseEvent event) {
        if (event instanceof AnswerCloseAllDialogEvent) {
            finish();
        } else if (event instanceof AnswerPostAdFailEvent) {
            finish();
        } else if (event instanceof AnswerLoadFailEvent) {
            finish();
        }
    }

    @Override
    public boolean useEventBus() {
        return true;
    }


    private final String timeNumber(int time) {
        // Pads to two digits: 5 becomes "05", and 12 stays "12".
        return time < 10 ? "0" + time : "" + time;
    }

    @Override
    public void initListener() {
        getBinding().answerGoldEggClose.setOnClickListener(view -> finish());
        getBinding().answerGoldEggEndClose.setOnClickListener(view -> finish());
        getBinding().answerGameBack.setOnClickListener(view -> finish());
    }

    @Override
    public void initData() {
    }


    @Override
    public void initView(Bundle bundle) {

        ScreenHelper.setImmersive(this, false);
        initWebView();

        EventTracker
                .reportEventWithParam(AppContext

                                .getContext(), AnalyticsEvent.ANSWER_GOLD_DOWN,
                        getString(R.string.event_changjing_pop_number));

        getWebViewResult();

        startDownStatusDialog();
        // Color 0 is fully transparent, so the layout behind shows through the WebView.
        getBinding().yuanbaoWebview.setBackgroundColor(0);
        SoundEffects.stopBgmAndAnswer();
    }

    @Override
    @SuppressLint("SetJavaScriptEnabled")
    public void onResume() {
        super.onResume();
        getBinding().yuanbaoWebview.onResume();
        // JavaScript is switched on again each time the screen resumes, not only in initWebView.
        getBinding().yuanbaoWebview.getSettings().setJavaScriptEnabled(true);
    }

    public final void setTime() {
        // Nothing starts when the stored value is 0 or less; otherwise any running countdown is
        // cancelled first, so only one countdown updates the label.
        Long time = MmkvStore.getLong(SpKeys.goldTimeKey);
        if (time > 0L) {
            CountDownHelper.cancelCountdown();
            CountDownHelper.startCountdown(time, new CountDownHelper.CountDownListener() {
                @Override
                public void onTick4(int day, int hour, int minute, int second) {
                    // The label shows only hours, minutes and seconds; the day count is not
                    // displayed.
                    String time = timeNumber(hour) + ":" + timeNumber(minute) + ":"
                            + timeNumber(second);
                    getBinding().goldDownTimerTv.setText(time);
                }

                @Override
                public void onFinish() {
                    showWeb();
                }
            });
        }
    }


    public final void showEndStatus() {
        getBinding().goldDownTimerMain.setVisibility(View.GONE);
        getBinding().goldDownEndMain.setVisibility(View.VISIBLE);
        getBinding().yuanbaoWebview.setVisibility(View.GONE);
    }

    public final void showTimerStatus() {
        getBinding().goldDownTimerMain.setVisibility(View.VISIBLE);
        getBinding().goldDownEndMain.setVisibility(View.GONE);
        getBinding().yuanbaoWebview.setVisibility(View.GONE);
        setTime();
    }

    public final void showWeb() {
        String url = YuanbaoConfig.getInstance().getUrl();
        // With an empty configured URL nothing changes, so whichever status view was already shown
        // stays on screen.
        if (getBinding().yuanbaoWebview != null && !TextUtils.isEmpty(url)) {
            getBinding().yuanbaoWebview.setVisibility(View.VISIBLE);
            getBinding().goldDownTimerMain.setVisibility(View.GONE);
            getBinding().goldDownEndMain.setVisibility(View.GONE);
            getBinding().yuanbaoWebview.loadUrl(url);
        }
    }

    public final void startDownStatusDialog() {
        // When parsing yields no bean, no branch runs and none of the three views is set here.
        AnswerGoldEggBean downData = (new Gson()).fromJson(MmkvStore.getString(SpKeys.goldDownDataKey), AnswerGoldEggBean.class);
        if (downData != null) {
            if (downData.getStatus() == 1) {
                // 结束
                showEndStatus();
            } else {
                // 正常
                Number eggtimer = MmkvStore.getLong(SpKeys.goldTimeKey);
                // The stored value is compared with the current time in seconds: a stored 5000
                // against a current 4000 shows the countdown, while a stored 4000 against a
                // current 5000 loads the page directly.
                if (eggtimer.longValue() > System.currentTimeMillis() / 1000) {
                    showTimerStatus();
                } else {
                    showWeb();

                }
            }
        }
    }

    public static final class Launcher {
        public Launcher() {
        }

        public final void start(Context context) {
            // A null context starts nothing.
            if (context != null) {
                Intent intent = new Intent(context, AnswerYuanBaoWebViewActivity.class);
                context.startActivity(intent);
            }

        }
    }
}
