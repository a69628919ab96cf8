/*
 * Formats the current time as a yyyy-MM-dd string, building a new SimpleDateFormat on each call so
 * no formatter is shared between threads.
 */
package quadetia.answer5;

import java.text.SimpleDateFormat;
import java.util.Locale;
import java.util.Map;

public class DateUtil {
    private static final ThreadLocal<Map<String, SimpleDateFormat>> sdfMap = new ThreadLocal<>();

    public static String getTodayDate() {
        long currentTimeMillis = System.currentTimeMillis();
        return getDateFormatter().format(currentTimeMillis);
    }

    private static SimpleDateFormat getDateFormatter() {
        return new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
    }
}
