/*
 * Counts down the home page box cooldown in one-second ticks and mirrors it on the fragment's box
 * time label. Each tick posts to the fragment's handler, which marks the fragment not user-visible
 * so box clicks are ignored and shows the label. Finishing restores clicks and hides the label.
 */
package quadetia.home;

import android.os.CountDownTimer;
import android.view.View;
import android.widget.TextView;

import quadetia.format.TimeFormatter;
import kotlin.math.MathKt;
import quadetia.audio.Logger;

public final class BoxCountDownTimer extends CountDownTimer {
    public final VideoHomeFragment fragment;

    public BoxCountDownTimer(long millisInFuture, VideoHomeFragment fragment) {
        super(millisInFuture, 1000L);

        this.fragment = fragment;
    }

    @Override
    public void onTick(long millisUntilFinished) {
        // Rounds rather than truncates, so 76,990 ms left gives 76.99 and shows 77 seconds instead
        // of 76.
        final int seconds = MathKt.roundToInt(millisUntilFinished / 1000.0F);

        try {
            VideoHomeFragment.getHandler(this.fragment).post(() -> updateBoxTime(this.fragment, seconds));
        } catch (Exception e) {
            e.printStackTrace();
            Logger.log(e);
        }
    }

    @Override
    public void onFinish() {
        CountDownTimer timer = VideoHomeFragment.getBoxTimer(this.fragment);
        if (timer != null) {
            timer.cancel();
        }

        // Turning userVisible back on is what lets the debounced box click in VideoHomeFragment
        // open the box page again.
        this.fragment.setUserVisible(true);
        this.fragment.getBinding().videoHomeFragmentTopLayout.videoHomeFragmentBoxTime.setVisibility(View.GONE);
    }

    public static final void updateBoxTime(VideoHomeFragment fragment, int seconds) {
        fragment.setUserVisible(false);
        fragment.getBinding().videoHomeFragmentTopLayout.videoHomeFragmentBoxTime.setVisibility(View.VISIBLE);
        TextView boxTime = fragment.getBinding().videoHomeFragmentTopLayout.videoHomeFragmentBoxTime;
        boxTime.setText(TimeFormatter.format(seconds));
    }
}
