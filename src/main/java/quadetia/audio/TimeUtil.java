/*
 * Time checks built on System.currentTimeMillis; the keyed checks also keep a last-hit timestamp
 * in MmkvStore. isIntervalElapsed and isNewDaySinceStored both store the current time when they
 * return true, so each true answer starts a new window for that key. Day comparisons format both
 * times as yyyy-MM-dd in the default time zone.
 */
package quadetia.audio;

import android.annotation.SuppressLint;

import quadetia.config.ConfigKeys;

import java.text.SimpleDateFormat;
import java.util.Date;

public class TimeUtil {
    /**
     * Thirty minutes in milliseconds: 30 * 60 * 1000 = 1,800,000.
     */
    public static long reserveTime = 30 * 60 * 1000L;

    public static boolean isWithinReserveTime(long time) {
        // Zero means no time was recorded, which never counts as inside the window.
        if (time == 0) return false;
        Logger.log("time:" + time);
        Logger.log("System.currentTimeMillis():" + System.currentTimeMillis());
        Logger.log("(System.currentTimeMillis()-time<reserveTime):" + (System.currentTimeMillis()-time<reserveTime));
        return System.currentTimeMillis()-time<reserveTime;
    }

    public static boolean isIntervalElapsed(String key, long interval) {
        // A missing key reads as 0, so the first call sees a huge gap and returns true.
        long preTime = MmkvStore.getLong(key);
        long nowTime = System.currentTimeMillis();
        long cha = nowTime - preTime;
        float second = cha / 1000f;
        float mini = second / 60f;
        Logger.log("时间差：" + cha + " " + second + " " + mini);
        // interval is in milliseconds. For example, with 600000, a call made 600001 ms after the
        // stored time passes and becomes the new stored time.
        if (cha > interval) {
            MmkvStore.put(key, nowTime);
            return true;
        }
        Logger.log("not allow alter,10 mini");
        return false;
    }

    public static boolean isNewDaySinceStored(String key) {
        long preTime = MmkvStore.getLong(key);
        if (preTime == 0) {
            MmkvStore.put(key, System.currentTimeMillis());
            return true;
        }
        long nowTime = System.currentTimeMillis();
        Logger.log("时间：" + formatTime(preTime, "yyyy-MM-dd") + " " + formatTime(nowTime, "yyyy-MM-dd"));
        if (!(formatTime(preTime, "yyyy-MM-dd").equals(formatTime(nowTime, "yyyy-MM-dd")))) {
            MmkvStore.put(key, nowTime);
            return true;
        }
        return false;
    }

    public static String currentTimeSeconds() {
        // Whole seconds as a decimal string; for example, 12345 ms becomes "12".
        return "" + System.currentTimeMillis() / 1000;
    }

    public static String getStoredDate() {
        return MmkvStore.getString(ConfigKeys.storedDateKey);
    }

    public static boolean isDifferentDay(Long preTime) {
        long nowTime = System.currentTimeMillis();
        // preTime is in seconds, unlike in the other methods, hence the multiplication by 1000. A
        // null preTime throws when it is unboxed.
        Logger.log("时间：" + formatTime(preTime * 1000, "yyyy-MM-dd") + " " + formatTime(nowTime, "yyyy-MM-dd"));
        return (!(formatTime(preTime * 1000, "yyyy-MM-dd").equals(formatTime(nowTime, "yyyy-MM-dd"))));
    }

    public static String formatTime(long time, String type) {
        // Creates a new formatter on each call. It uses the default locale and time zone, which
        // decide where a day boundary falls.
        @SuppressLint("SimpleDateFormat") SimpleDateFormat sdf = new SimpleDateFormat(type);//yyyy-MM-dd HH:mm:ss
        Date date = new Date(time);
        return sdf.format(date);
    }
}
