/*
 * Lazily created singleton holding the latest DwData list in memory and as JSON under the key
 * "DwData".
 */
package quadetia.store;

import com.module.common.data.entity.DwData;

import quadetia.json.JsonUtils;
import quadetia.audio.MmkvStore;

import java.util.ArrayList;
import java.util.List;

public class DwDataCache {
    public static volatile DwDataCache instance;
    public List<DwData> dwDataList = new ArrayList<>();

    public static DwDataCache getInstance() {
        if (instance == null) {
            synchronized (DwDataCache.class) {
                if (instance == null) {
                    instance = new DwDataCache();
                }
            }
        }
        return instance;
    }


    /**
     * A null argument keeps the in-memory list unchanged, yet the storage write still runs on
     * every call with whatever JSON the argument produces.
     */
    public void saveDwData(List<DwData> dwDataList) {
        if(dwDataList != null){
            this.dwDataList.clear();
            this.dwDataList.addAll(dwDataList);
        }
        MmkvStore.put("DwData", JsonUtils.toJson(dwDataList));
    }



}
