/*
 * Lazily created singleton that keeps ad configs in an in-memory map keyed by keyad and mirrors
 * each one as JSON in MmkvStore under the same key. getAdConfig checks memory first and falls back
 * to parsing the stored JSON, so configs saved in an earlier run stay readable. resetFieldNames
 * empties the map and overwrites the stored entry for each field declared in AdKeys.
 */
package quadetia.store;

import android.text.TextUtils;
import android.util.ArrayMap;

import com.module.common.data.entity.ADConfig;

import quadetia.ad.AdKeys;
import quadetia.json.JsonUtils;
import quadetia.audio.Logger;
import quadetia.audio.MmkvStore;

import java.lang.reflect.Field;
import java.util.List;

public class AdConfigCache {
    /**
     * Volatile so the double-checked locking in getInstance publishes a fully built instance.
     */
    public static volatile AdConfigCache instance;

    public ArrayMap<String, ADConfig> adConfigs = new ArrayMap<>();

    public static AdConfigCache getInstance() {
        if (instance == null) {
            synchronized (AdConfigCache.class) {
                if (instance == null) {
                    instance = new AdConfigCache();
                }
            }
        }
        return instance;
    }


    /**
     * Writes an empty string under every declared field name of AdKeys, matching those names to
     * stored keys.
     */
    public void resetFieldNames() {
        adConfigs.clear();
        Field[] fields = AdKeys.class.getDeclaredFields();
        String[] fieldNames = new String[fields.length];
        for (int i = 0; i < fields.length; i++) {
            MmkvStore.put(fields[i].getName(), "");
        }
    }

    /**
     * Entries with an empty keyad are skipped; a repeated keyad overwrites the earlier one in
     * memory and storage. A null or empty list only logs, leaving existing configs untouched.
     */
    public void saveAdConfigs(List<ADConfig> adConfigs) {
        if(adConfigs != null && adConfigs.size() != 0){
            for (ADConfig adConfig : adConfigs) {
                if(TextUtils.isEmpty(adConfig.keyad)){
                    continue;
                }
                this.adConfigs.put(adConfig.keyad, adConfig);
                MmkvStore.put(adConfig.keyad, JsonUtils.toJson(adConfig));
            }
        }else {
            Logger.log("没有广告配置");
        }
    }

    public ArrayMap<String, ADConfig> getAdConfigs() {
        return adConfigs;
    }

    /**
     * A memory miss parses the stored JSON each time, since the result is not put back into the
     * map; parse exceptions are logged and null is returned.
     */
    public ADConfig getAdConfig(String key) {
        ADConfig adConfig = adConfigs.get(key);
        if(adConfig==null){
            try {
                adConfig = JsonUtils.fromJson(MmkvStore.getString(key),ADConfig.class);

            }catch (Exception e){
                Logger.log(e);
            }
        }else {
            Logger.log("获取广告配置："+adConfig.toString());
        }
        return adConfig;
    }

}
