package quadetia.core;

import android.content.Context;

import quadetia.crashguard.GuardState;
import quadetia.filter.ThrowableFilter;
import quadetia.reporting.Reporter;

/**
 * Stand-in for the start call of the crash SDK behind quadetia.crashguard (served nowhere): it
 * turns the guard on and, with javaCrash, catches uncaught exceptions: each is reported to
 * Reporter (kind "crash") and handed on to the handler that was there before. The other crash
 * kinds and the delay are the SDK's own and unused here.
 */
public class Bootstrap {
    public static Context context;
    static Thread.UncaughtExceptionHandler handler;

    public static void init(Context context, boolean javaCrash, boolean anr, boolean nativeCrash, boolean ensure, long delayMillis) {
        Bootstrap.context = context;
        GuardState.getInstance().enabled = true;
        Thread.UncaughtExceptionHandler previous = Thread.getDefaultUncaughtExceptionHandler();
        if (javaCrash && (handler == null || previous != handler)) {
            handler = (thread, th) -> {
                if (GuardState.getInstance().isEnabled() && !ThrowableFilter.isIgnored(th)) {
                    Reporter.reportThrowable(th, "uncaught on " + thread.getName(), false);
                }
                if (previous != null) {
                    previous.uncaughtException(thread, th);
                }
            };
            Thread.setDefaultUncaughtExceptionHandler(handler);
        }
    }
}
