/*
 * Gates error reports on GuardState and named switches before handing them to Reporter. The
 * constructor runs ReportingInit.init for every instance. ensure(Throwable, String) needs both
 * GuardState and ThrowableFilter, and report needs only GuardState. ensure(String, Throwable)
 * skips both and relies on the switch checks in ensureInternal.
 */
package quadetia.crashguard;

import quadetia.core.Switches;
import quadetia.filter.ThrowableFilter;
import quadetia.reporting.Reporter;
import quadetia.reporting.ReportingInit;

import java.util.Map;

public class CrashGuard {

    public CrashGuard() {
        ReportingInit.init();
    }

    public static boolean isEnabled(String str) {
        return Switches.isOn(str);
    }

    public boolean shouldHandle(Throwable th) {
        return GuardState.getInstance().isEnabled() && !ThrowableFilter.isIgnored(th);
    }

    public void ensureNotReachHere(String str) {
        report(str, "EnsureNotReachHere", null);
    }

    public void ensure(Throwable th, String str) {
        if (!shouldHandle(th)) {
            return;
        }
        Reporter.reportThrowable(th, str, true);
    }

    public void report(String str, String str2, Map<String, String> map) {
        if (!GuardState.getInstance().isEnabled()) {
            return;
        }
        // Sends the calling thread's own stack trace, plus the fixed value 5, rather than a
        // Throwable's trace.
        Reporter.reportStack(Thread.currentThread().getStackTrace(), 5, str, str2, map);
    }

    public void ensure(String str, Throwable th) {
        ensureInternal(str, "EnsureNotReachHere", th);
    }

    /**
     * Any exception is caught and dropped, including the one from a null th, so this never throws
     * to its caller.
     */
    public final void ensureInternal(String str, String str2, Throwable th) {
        try {
            if (isEnabled("ensure_err_npth")) {
                Reporter.reportError(th.getStackTrace(), th, str, str2, 0);
            } else if (!Switches.isBlocked()) {
                // Used only when the switch is off and Switches.isBlocked is false, passing the
                // switch name as a key.
                Reporter.reportErrorWithKey(th.getStackTrace(), th, str, str2, "ensure_err_npth", 0);
            }
        } catch (Throwable unused) {
        }
    }

}
