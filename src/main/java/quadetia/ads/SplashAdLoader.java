/*
 * Drives one splash ad through load, show, countdown and close. loadAd records the config, then
 * loadByType tries the main source and, on any failure, the backup; a failure of the backup ends
 * in close. A loaded ad is shown at once, and its show event starts the countdown and notifies the
 * listener. The closed flag makes onAdClose fire at most once per show, whichever comes first: the
 * timer, the skip tap, the dismiss or a failure.
 */
package quadetia.ads;

import android.app.Activity;
import android.content.Context;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.anythink.core.api.ATAdInfo;
import com.anythink.core.api.AdError;
import com.anythink.splashad.api.ATSplashAd;
import com.anythink.splashad.api.ATSplashAdListener;
import com.module.common.data.entity.ADConfig;

import quadetia.adreport.AdReporter;
import quadetia.audio.Logger;

/**
 * The splash ad (is_open): loads the configured source, then the backup, into the container and
 * counts down on the countdown view; the end of the countdown, a tap on the skip view, the ad's own
 * dismiss or a failure of both sources close it through AdListener.onAdClose.
 */
public class SplashAdLoader extends NativeExpressAdBase {
    /**
     * Length of the countdown that begins when the ad shows; when it ends, the splash closes as if
     * skipped.
     */
    public static final long COUNTDOWN_MILLIS = 5000;

    public AdListener adListener;
    public TextView skipView;
    public TextView countdownView;
    public ATSplashAd splashAd;
    public CountDownTimer countDownTimer;
    public boolean closed;

    public SplashAdLoader(Context context) {
        super(context);
    }

    public View getSkipView() {
        return skipView;
    }

    public View getClickView() {
        return skipView;
    }

    public void setAdListener(AdListener adListener) {
        this.adListener = adListener;
    }

    public void setCountdownView(TextView countdownView) {
        this.countdownView = countdownView;
    }

    /** The skip view counts down too; a tap on it closes the ad. */
    public void setSkipView(TextView skipView) {
        this.skipView = skipView;
        // Setting a skip view also makes it the countdown view, replacing any view given to
        // setCountdownView earlier; call setCountdownView afterwards to keep the two apart.
        this.countdownView = skipView;
        skipView.setOnClickListener(v -> {
            AdReporter.reportClose(title, codeId);
            close();
        });
    }

    public void loadAd(ADConfig config, ViewGroup container) {
        adContainer = container;
        // With no config there is nothing to load, so the splash ends at once and the listener
        // hears onAdClose.
        if (config == null) {
            close();
            return;
        }
        label = config.name;
        type = config.keyad;
        // The backup is tried only from the main source's failure callback, and close is the
        // backup's own fallback, so a config with neither source closes at once.
        loadByType(config.ab_type, config.zoneid, () -> loadByType(config.bak_ab_type, config.bak_zoneid, this::close));
    }

    public void loadByType(String abType, String zoneId, final Callback fail) {
        Logger.log("splash " + abType + " " + zoneId);
        // Only the open-ad type named by AdType's string resource is served here. An empty type, a
        // missing context or any other type goes straight to the fallback without a report.
        if (TextUtils.isEmpty(abType) || context == null || !abType.equals(context.getString(AdType.TOPON_OPEN.keyResId))) {
            fail.run();
            return;
        }
        // title and codeId are set before the trigger report so that every later report of this
        // attempt names the same source.
        title = type;
        codeId = abType;
        source = zoneId;
        AdReporter.reportTrigger(title, codeId);
        splashAd = new ATSplashAd(context, zoneId, new ATSplashAdListener() {
            @Override
            public void onAdLoaded(boolean isTimeout) {
                AdReporter.trackAdNum(type);
                showAd(context, adContainer);
            }

            @Override
            public void onNoAdError(AdError adError) {
                AdReporter.reportFail(title, codeId, adError == null ? null : adError.getCode());
                fail.run();
            }

            @Override
            public void onAdShow(ATAdInfo adInfo) {
                // These are the fields the show report carries: ecpm, network placement id,
                // network firm id and ad source id.
                hint = String.valueOf(adInfo.getEcpm());
                description = adInfo.getNetworkPlacementId();
                extra = String.valueOf(adInfo.getNetworkFirmId());
                tag = adInfo.getAdsourceId();
                AdReporter.reportShow(title, codeId, extra, description, source, tag, hint);
                startCountdown();
                if (adListener != null) {
                    adListener.onAdShow();
                }
            }

            @Override
            public void onAdClick(ATAdInfo adInfo) {
                AdReporter.reportClick(title, codeId);
                if (adListener != null) {
                    adListener.onAdClick();
                }
            }

            @Override
            public void onAdDismiss(ATAdInfo adInfo) {
                AdReporter.reportClose(title, codeId);
                close();
            }
        });
        splashAd.loadAd();
    }

    /** Shows the loaded ad in the container; with none loaded, the splash ends. */
    public void showAd(Context context, ViewGroup container) {
        adContainer = container;
        // A call before the ad is ready, or without a container, ends the splash instead of
        // waiting.
        if (splashAd != null && splashAd.isAdReady() && container != null) {
            closed = false;
            splashAd.show(context instanceof Activity ? (Activity) context : null, container);
        } else {
            close();
        }
    }

    public void startCountdown() {
        countDownTimer = new CountDownTimer(COUNTDOWN_MILLIS, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                if (countdownView != null) {
                    // Rounds the remaining milliseconds up to whole seconds, so 4001 ms shows 5
                    // and 1 ms shows 1 rather than 0.
                    countdownView.setText("跳过 " + ((millisUntilFinished + 999) / 1000));
                }
            }

            @Override
            public void onFinish() {
                AdReporter.reportClose(title, codeId);
                close();
            }
        }.start();
    }

    public void close() {
        // The timer is cancelled even when the splash is already closed, so a late close from a
        // second path still stops the countdown.
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        if (closed) {
            return;
        }
        closed = true;
        if (adListener != null) {
            adListener.onAdClose();
        }
    }

    /**
     * Drops the ad and the listener so that a later close no longer reaches the host; closed is
     * left unchanged.
     */
    public void destroy() {
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        splashAd = null;
        adListener = null;
    }

    /**
     * onAdClose arrives on every path that ends the splash, failures included; the other two
     * arrive only for a shown ad.
     */
    public interface AdListener {
        void onAdClick();

        void onAdShow();

        void onAdClose();
    }
}
