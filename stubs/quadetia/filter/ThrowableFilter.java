package quadetia.filter;

/**
 * Stand-in for the throwable filter of the crash SDK behind quadetia.crashguard (served nowhere):
 * only a missing throwable is ignored.
 */
public class ThrowableFilter {
    public static boolean isIgnored(Throwable th) {
        return th == null;
    }
}
