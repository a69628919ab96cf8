/*
 * Formats seconds as mm:ss, e.g. 125 gives 02:05; past 99 minutes the minutes widen.
 */
package quadetia.format;

import java.util.Locale;

public class TimeFormatter {

    /** Seconds as minutes and seconds, "mm:ss". */
    public static String format(int seconds) {
        return String.format(Locale.US, "%02d:%02d", seconds / 60, seconds % 60);
    }
}
