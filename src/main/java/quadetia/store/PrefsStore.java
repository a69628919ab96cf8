/*
 * A lazily created singleton: the volatile field and double-checked locking build one instance
 * even under concurrent first calls. saveLngSwitch writes the text to MmkvStore unchanged.
 */
package quadetia.store;

import quadetia.audio.MmkvStore;

/**
 * Stores the language switch under "lngswitch" as it is given.
 */
public class PrefsStore {
    public static volatile PrefsStore instance;

    public static PrefsStore getInstance() {
        if (instance == null) {
            synchronized (PrefsStore.class) {
                if (instance == null) {
                    instance = new PrefsStore();
                }
            }
        }
        return instance;
    }

    public void saveLngSwitch(String lngSwitch) {
        MmkvStore.put("lngswitch", lngSwitch);
    }
}
