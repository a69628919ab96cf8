/*
 * Callback told a crash's type, with an optional string and thread.
 */
package quadetia.crashguard;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public interface CrashHandler {
    void onCrash(@NonNull CrashType crashType, @Nullable String str, @Nullable Thread thread);
}
