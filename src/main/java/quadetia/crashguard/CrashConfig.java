/*
 * Builds a crash-reporting configuration. The constructor fills an inner Options object from its
 * arguments and then registers the config with ConfigRegistry. install first runs Bootstrap.init,
 * then constructs a config and re-applies includes and excludes through the Options setters.
 * Unlike the constructor's direct field writes, those setters call ConfigSync.onOptionsChanged
 * after each change, so install sends two change notifications.
 */
package quadetia.crashguard;

import android.content.Context;

import androidx.annotation.NonNull;

import quadetia.core.Bootstrap;
import quadetia.sync.ConfigSync;

import java.util.HashMap;

public class CrashConfig {

    public HashMap<String, String> extras = new HashMap<>();
    public Options options;
    public PendingOptions pendingOptions;

    /**
     * The aid argument is stored as timeoutMillis and versions as includes. Registration comes
     * last, after options is filled in.
     */
    public CrashConfig(String service, long aid, String channel, String... versions) {
        options = new Options();
        options.name = service;
        options.timeoutMillis = aid;
        options.label = channel;
        options.includes = versions;
        ConfigRegistry.register(this);
    }

    public static CrashConfig install(
              Context context,
              String host,
              long aid,
              String channel,
              String[] aliveKey,
              String[] aliveValue
    ) {
        Bootstrap.init(context, true, true, true, true, 0L);
        CrashConfig crashConfig;
        crashConfig = new CrashConfig(host, aid, channel, aliveKey);
        Options options = crashConfig.getOptions();
        // Stores the same array the constructor already wrote, but through the setter so
        // ConfigSync is notified.
        options.setIncludes(aliveKey);
        options.setExcludes(aliveValue);
        return crashConfig;
    }

    @NonNull
    public Options getOptions() {
        return options;
    }

    /**
     * Inner, non-static class, so each Options belongs to the CrashConfig that created it.
     */
    public class Options {

        /**
         * Stays -1 until something assigns it, as the constructor does.
         */
        public long timeoutMillis = -1;
        public String name;
        public String secondaryName;
        public String label;
        public String logTag;
        public String dataPath;
        public String[] includes;
        public String[] excludes;

        public  Options setIncludes(String... includes) {
            this.includes = includes;
            ConfigSync.onOptionsChanged();
            return this;
        }

        public  Options setExcludes(String[] words) {
            this.excludes = words;
            ConfigSync.onOptionsChanged();
            return this;
        }

    }

}
