/*
 * Both heights come from Resources.getSystem, so they need no context and report the framework's
 * default size whether or not the bar is showing. setStatusBarDark flips only the light-status-bar
 * flag and keeps every other visibility flag.
 */
package quadetia.util;

import android.app.Activity;
import android.content.res.Resources;
import android.os.Build;
import android.view.View;

/**
 * System bar sizes, read from the framework's own dimensions, and the status bar's icon colour.
 */
public class DisplayUtil {

    public static int getStatusBarHeight() {
        return getSystemDimension("status_bar_height");
    }

    public static int getNavigationBarHeight() {
        return getSystemDimension("navigation_bar_height");
    }

    /** Height the status bar adds above the app's window. */
    public static int getHeightOffset() {
        return getStatusBarHeight();
    }

    /** Height the navigation bar adds below the app's window. */
    public static int getBottomInset() {
        return getNavigationBarHeight();
    }

    /** Dark status bar icons on a light bar when dark is true, light icons otherwise. */
    public static void setStatusBarDark(Activity activity, boolean dark) {
        // The light-status-bar flag exists from API 23 (M); below it, and for a null activity,
        // nothing changes.
        if (activity == null || Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            return;
        }
        View decor = activity.getWindow().getDecorView();
        int flags = decor.getSystemUiVisibility();
        decor.setSystemUiVisibility(dark ? flags | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
                : flags & ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
    }

    private static int getSystemDimension(String name) {
        Resources resources = Resources.getSystem();
        int id = resources.getIdentifier(name, "dimen", "android");
        // getIdentifier returns 0 when no such dimen exists, so a missing name yields a height of
        // 0.
        return id > 0 ? resources.getDimensionPixelSize(id) : 0;
    }
}
