/*
 * Lazily created singleton whose one method writes an int under the key "myupact".
 */
package quadetia.store;

import quadetia.audio.MmkvStore;

public class MyUpActStore {
    public static volatile MyUpActStore instance;

    public static MyUpActStore getInstance() {
        if (instance == null) {
            synchronized (MyUpActStore.class) {
                if (instance == null) {
                    instance = new MyUpActStore();
                }
            }
        }
        return instance;
    }

    /**
     * Overwrites any earlier value; nothing here reads it back.
     */
    public void saveMyUpAct(int status) {
        MmkvStore.put("myupact", status);
    }
}
