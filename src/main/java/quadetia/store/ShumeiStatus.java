/*
 * Lazily created singleton that stores a status under "isb" and reports analytics events when it
 * moves between 2 and 3. The field caches reads, but only the value 1 stops further storage reads.
 */
package quadetia.store;

import quadetia.analytics.event.AnalyticsEvent;
import quadetia.analytics.event.EventTracker;
import quadetia.app.AppContext;
import quadetia.audio.Logger;
import quadetia.audio.MmkvStore;

public class ShumeiStatus {
    public static volatile ShumeiStatus instance;
    public int status;

    public static ShumeiStatus getInstance() {
        if (instance == null) {
            synchronized (ShumeiStatus.class) {
                if (instance == null) {
                    instance = new ShumeiStatus();
                }
            }
        }
        return instance;
    }


    /**
     * Once the field holds 1 it is returned without rereading storage, and setStatus never updates
     * the field.
     */
    public int getStatus() {
        if (status != 1) {
            status = MmkvStore.getInt("isb");
        }
        Logger.log("tob：" + status);
        return status;
    }

    /**
     * A stored 0 counts as unset: the first value is written without any event. Stored 3 to 2
     * reports ANSWER_B_A and 2 to 3 reports ANSWER_A_B; other changes are written silently.
     */
    public void setStatus(int status) {
        if (MmkvStore.getInt("isb")==0){
            MmkvStore.put("isb", status);
            return;
        }

        if (MmkvStore.getInt("isb")== 3 &&status==2){
            EventTracker.reportEvent(AppContext.getInstance(), AnalyticsEvent.ANSWER_B_A);
        }

        if (MmkvStore.getInt("isb")== 2 &&status==3){
            EventTracker.reportEvent(AppContext.getInstance(), AnalyticsEvent.ANSWER_A_B);
        }

        MmkvStore.put("isb", status);

    }

    public boolean isStatusThree(){
        return MmkvStore.getInt("isb") == 3;
    }
}
