/*
 * Lazily created singleton that stores an int status under "ish" and gates updates on a throttle:
 * updates to the status mostly apply only after timeoutMillis has passed since the time saved
 * under LAST_CHECK_TIME. The status field mirrors the last value saved or read.
 */
package quadetia.store;

import quadetia.app.BuildFlags;
import quadetia.config.ConfigKeys;
import quadetia.audio.Logger;
import quadetia.audio.MmkvStore;

public class IshStatusStore {
    public static volatile IshStatusStore instance;

    public static IshStatusStore getInstance() {
        if (instance == null) {
            synchronized (IshStatusStore.class) {
                if (instance == null) {
                    instance = new IshStatusStore();
                }
            }
        }
        return instance;
    }

    /**
     * 5 minutes (300,000 ms) in debug builds, 6 hours (21,600,000 ms) otherwise.
     */
    public final long timeoutMillis = BuildFlags.DEBUG ? 5 * 60 * 1000 : 6 * 60 * 60 * 1000;

    public final void saveCurrentTime() {
        MmkvStore.put(ConfigKeys.LAST_CHECK_TIME, System.currentTimeMillis());
    }

    public final void saveStatus(int status) {
        Logger.log("saveLocalStatus:" + status);
        this.status = status;
        MmkvStore.put("ish", status);
    }

    public int status;

    public int getStatus() {
        // Reloaded from storage on every call, replacing whatever the field held.
        status = MmkvStore.getInt("ish");
        return status;
    }

    /**
     * tob 2 with IsShumei saves at once and refreshes the check time only if timed out; tob 2
     * without it saves only when timed out. tob 1 needs IsShumei and a timeout. Other tob values
     * change nothing, and the timed-out saves leave the check time as it was.
     */
    public void updateStatus(int tob, boolean IsShumei) {
        Logger.log("setIsH----tob:" + tob);
        Logger.log("setIsH----isShumei:" + IsShumei);

        if (tob == 2) {
            if (IsShumei) {
                saveStatus(tob);
                if (isTimedOut()) {
                    saveCurrentTime();
                }
            } else {
                if (isTimedOut()) {
                    saveStatus(tob);
                }
            }
        } else if (tob == 1 && IsShumei) {
            if (IsShumei) {
                if (isTimedOut()) {
                    saveStatus(tob);
                }
            } else {
                if (isTimedOut()) {
                    saveStatus(tob);
                }
            }
        }
    }

    public final boolean isTimedOut() {
        long currentTime = System.currentTimeMillis();
        long saveCTime = MmkvStore.getLong(ConfigKeys.LAST_CHECK_TIME);
        Logger.log("isSixTimeOut----currentTime:" + currentTime);
        Logger.log("isSixTimeOut----saveCTime:" + saveCTime);

        // Strictly greater: saved at T in release, it is timed out from T + 21,600,001 ms.
        return currentTime - timeoutMillis > saveCTime;
    }

    public boolean isStatusOne() {
        return MmkvStore.getInt("ish") == 1;
    }


}
