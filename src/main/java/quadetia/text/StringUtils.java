package quadetia.text;

import kotlin.text.StringsKt;

/**
 * Kotlin's string comparisons for the Java callers, in the form the callers use (the last two
 * arguments of contains and equalsText are the Kotlin default-argument mask and marker, and are
 * not read). A null text contains nothing.
 */
public class StringUtils {

    public static boolean contains(CharSequence text, CharSequence other, boolean ignoreCase, int mask, Object marker) {
        return text != null && other != null && StringsKt.contains(text, other, ignoreCase);
    }

    public static boolean equals(String a, String b, boolean ignoreCase) {
        return StringsKt.equals(a, b, ignoreCase);
    }

    public static boolean equalsText(String a, String b, boolean ignoreCase, int mask, Object marker) {
        return StringsKt.equals(a, b, ignoreCase);
    }
}
