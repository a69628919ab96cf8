/*
 * Lazily created singleton that logs each tob it receives and persists it under "tob" only when it
 * equals 1.
 */
package quadetia.store;

import quadetia.audio.Logger;
import quadetia.audio.MmkvStore;

public class TobStore {
    public static volatile TobStore instance;

    public static TobStore getInstance() {
        if (instance == null) {
            synchronized (TobStore.class) {
                if (instance == null) {
                    instance = new TobStore();
                }
            }
        }
        return instance;
    }

    /**
     * With 1 stored, nothing here writes a different value, so the stored value stays 1.
     */
    public void saveTob(int tob) {
        Logger.log("tob：" + tob);
        // only the value 1 is persisted
        if (tob != 1) {
            return;
        }
        MmkvStore.put("tob", tob);
    }

}
