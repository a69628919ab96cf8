/*
 * Lazily created singleton holding the latest Tracking list in memory and as JSON under the key
 * "Tracking".
 */
package quadetia.store;

import com.module.common.data.entity.Tracking;

import quadetia.json.JsonUtils;
import quadetia.audio.MmkvStore;

import java.util.ArrayList;
import java.util.List;

public class TrackingCache {
    public static volatile TrackingCache instance;
    public List<Tracking> trackingList = new ArrayList<>();

    public static TrackingCache getInstance() {
        if (instance == null) {
            synchronized (TrackingCache.class) {
                if (instance == null) {
                    instance = new TrackingCache();
                }
            }
        }
        return instance;
    }


    /**
     * A null list is ignored entirely; otherwise the memory copy is replaced and the stored key is
     * removed before the new JSON is written.
     */
    public void saveTrackingList(List<Tracking> trackingList) {
        if(trackingList != null){
            this.trackingList.clear();
            this.trackingList.addAll(trackingList);
            MmkvStore.remove("Tracking");
            MmkvStore.put("Tracking", JsonUtils.toJson(trackingList));

        }

    }



}
