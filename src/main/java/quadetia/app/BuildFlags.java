/*
 * DEBUG is a compile-time constant, so its value is inlined into the code that reads it.
 */
package quadetia.app;

public class BuildFlags {
    /** Debug builds use short timers; this build is a release build. */
    public static final boolean DEBUG = false;
}
