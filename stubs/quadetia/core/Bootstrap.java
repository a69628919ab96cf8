package quadetia.core;

import android.content.Context;

import quadetia.crashguard.GuardState;

/**
 * Stand-in for the start call of the crash SDK behind quadetia.crashguard (served nowhere): it
 * turns the guard on; which crash kinds to catch and the delay are the SDK's own and unused here.
 */
public class Bootstrap {
    public static Context context;

    public static void init(Context context, boolean javaCrash, boolean anr, boolean nativeCrash, boolean ensure, long delayMillis) {
        Bootstrap.context = context;
        GuardState.getInstance().enabled = true;
    }
}
