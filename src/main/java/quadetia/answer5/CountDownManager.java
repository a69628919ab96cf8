/*
 * Runs one shared countdown whose length in seconds comes from MMKV and calls back when it ends.
 * The stored status flag stops it early or prevents it from starting. cancelTimer clears the
 * shared reference, so the next start builds a fresh timer.
 */
package quadetia.answer5;

import android.os.CountDownTimer;

import quadetia.audio.MmkvStore;

public class CountDownManager {

    public static CountDownTimer activeTimer;

    public interface FinishCallback {
        void onFinish();
    }

    public static void cancelTimer() {
        if (activeTimer != null) {
            activeTimer.cancel();
            activeTimer = null;
        }
    }

    public static void startCountDown(final FinishCallback callback) {
        long seconds = MmkvStore.getInt(SpKeys.onlineRedpTimeKey);
        // Example: a stored 30 gives 30000 ms.
        int millis = (int) seconds * 1000;

        if (activeTimer == null && !MmkvStore.getBoolean(SpKeys.onlineRedpTimeStatusKey)) {
            activeTimer = new CountDownTimer(millis, 1000) {

                @Override
                public void onTick(long remainingMillis) {
                    if (MmkvStore.getBoolean(SpKeys.onlineRedpTimeStatusKey)) {
                        cancelTimer();
                    }
                }

                @Override
                public void onFinish() {
                    if (callback != null) {
                        callback.onFinish();
                    }
                }
            }.start();

        } else if (!MmkvStore.getBoolean(SpKeys.onlineRedpTimeStatusKey)) {
            // Reached only when a timer already exists; start() restarts it from its full original
            // length.
            activeTimer.start();
        }
    }
}
