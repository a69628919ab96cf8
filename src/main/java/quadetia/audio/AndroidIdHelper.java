/*
 * Reads ANDROID_ID from the secure settings through the given context's content resolver, and any
 * context of the app will do.
 */
package quadetia.audio;

import android.content.Context;
import android.provider.Settings;

public class AndroidIdHelper {

    /** The device's ANDROID_ID, or an empty string where the system gives none. */
    public static String getAndroidId(Context context) {
        String id = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        return id == null ? "" : id;
    }
}
