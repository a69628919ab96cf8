/*
 * Lazily created singleton that stores a user status int under "userStatus" and tests whether it
 * equals 1.
 */
package quadetia.store;

import quadetia.audio.MmkvStore;

public class UserStatusStore {
    public static volatile UserStatusStore instance;

    public static UserStatusStore getInstance() {
        if (instance == null) {
            synchronized (UserStatusStore.class) {
                if (instance == null) {
                    instance = new UserStatusStore();
                }
            }
        }
        return instance;
    }

    public void saveUserStatus(int userStatus) {
        MmkvStore.put("userStatus", userStatus);
    }

    /**
     * Reads storage on each call; no value is cached in memory.
     */
    public boolean isUserStatusOne(){
        return MmkvStore.getInt("userStatus") == 1;
    }
}
