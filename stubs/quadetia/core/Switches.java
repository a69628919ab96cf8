package quadetia.core;

import java.util.Set;
import java.util.concurrent.CopyOnWriteArraySet;

/**
 * Stand-in for the remote switches of the crash SDK behind quadetia.crashguard (served nowhere):
 * a switch is on once its key is added; none is, as no switch server is had.
 */
public class Switches {
    public static final Set<String> on = new CopyOnWriteArraySet<>();
    public static volatile boolean blocked;

    public static boolean isOn(String key) {
        return on.contains(key);
    }

    public static boolean isBlocked() {
        return blocked;
    }
}
