/*
 * Thin static wrappers that forward immersive-mode setup and a height calculation to other display
 * utilities.
 */
package quadetia.answer5;

import android.app.Activity;
import android.content.Context;

import quadetia.display.ScreenUtils;
import quadetia.util.DisplayUtil;

public class ScreenHelper {

    public static void setImmersive(Activity activity, boolean status) {

        ImmersiveHelper.setImmersiveMode(activity);
    }

    public static float getTopInset(Context context) {
        // Returns the sum of the screen height and DisplayUtil's offset.
        return ScreenUtils.getScreenHeight(context) + DisplayUtil.getHeightOffset();
    }

}
