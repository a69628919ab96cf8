package quadetia.crashguard;

/**
 * Stand-in for the on/off state of the crash SDK behind this package (served nowhere): off until
 * quadetia.core.Bootstrap.init.
 */
public class GuardState {
    private static final GuardState INSTANCE = new GuardState();
    public volatile boolean enabled;

    public static GuardState getInstance() {
        return INSTANCE;
    }

    public boolean isEnabled() {
        return enabled;
    }
}
