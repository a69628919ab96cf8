/*
 * Starts or cancels device vibration through the activity's vibrator system service. The service
 * is looked up afresh on each call, and no state is kept between calls.
 */
package quadetia.answer5;

import android.app.Activity;
import android.content.Context;
import android.os.Vibrator;

public class VibratorHelper {

    /**
     * 按指定的毫秒数震动。
     *
     * @param activity 调用此方法的Activity
     * @param milliseconds 震动的毫秒数
     */
    public static void vibrate2(Activity activity, long milliseconds) {
        Vibrator vibrator = (Vibrator) activity.getSystemService(Context.VIBRATOR_SERVICE);
        vibrator.vibrate(milliseconds);
    }
    // 取消震动的方法
    public static void cancelVibration(Activity activity) {
        Vibrator vibrator = (Vibrator) activity.getSystemService(Context.VIBRATOR_SERVICE);
        vibrator.cancel();
    }
}
