package quadetia.crashguard;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Stand-in for the config registry of the crash SDK behind this package (served nowhere): keeps
 * every CrashConfig made.
 */
public class ConfigRegistry {
    public static final List<CrashConfig> configs = new CopyOnWriteArrayList<>();

    public static void register(CrashConfig config) {
        configs.add(config);
    }
}
