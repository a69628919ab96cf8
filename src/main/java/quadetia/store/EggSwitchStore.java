/*
 * Lazily created singleton whose one method writes an int switch status under the key "eggswitch".
 */
package quadetia.store;

import quadetia.audio.MmkvStore;

public class EggSwitchStore {
    public static volatile EggSwitchStore instance;

    public static EggSwitchStore getInstance() {
        if (instance == null) {
            synchronized (EggSwitchStore.class) {
                if (instance == null) {
                    instance = new EggSwitchStore();
                }
            }
        }
        return instance;
    }

    /**
     * Overwrites any earlier value; nothing here reads it back.
     */
    public void saveEggSwitch(int status) {
        MmkvStore.put("eggswitch", status);
    }


}
