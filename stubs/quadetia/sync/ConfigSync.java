package quadetia.sync;

/**
 * Stand-in for the option sync of the crash SDK behind quadetia.crashguard (served nowhere): the
 * SDK hands changed options to its native handler, which is not had here.
 */
public class ConfigSync {
    public static void onOptionsChanged() {
    }
}
