/*
 * Converts sizes between px, dp and sp and scales dp against a 1280-px-high or 720-px-wide
 * reference, all from the context's display metrics. convertDimension is the hub: DIP and SP go to
 * TypedValue.applyDimension, codes 6–10 are handled locally, and dpToPx/pxToDp wrap it. Both scale
 * factors are computed on first use and kept in shared static fields.
 */
package quadetia.display;

import android.content.Context;
import android.util.DisplayMetrics;
import android.util.TypedValue;

public class ScreenUtils {

    /**
     * Null means not yet computed; once set it is never recomputed, so a later rotation or another
     * context keeps the first value.
     */
    public static Float scale1280;
    public static Float scale720;

    /**
     * 获取屏幕宽度
     */

    public static int getScreenWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }

    /**
     * 获取屏幕高度
     */

    public static int getScreenHeight(Context context) {
        return context.getResources().getDisplayMetrics().heightPixels;
    }


    /**
     * Only DIP and SP reach applyDimension; any other code outside 6–10, including px, pt, in and
     * mm (0, 3, 4, 5), enters the switch and returns 0.
     */
    public static float convertDimension(Context context, int unit, float size, DisplayMetrics metrics) {
        if (unit != TypedValue.COMPLEX_UNIT_DIP && unit != TypedValue.COMPLEX_UNIT_SP) {
            switch (unit) {
                // px -> dp
                case 6:
                    // For example 300 px at density 3 gives 100.
                    return size / metrics.density;

                // px -> sp
                case 7:
                    return size / metrics.scaledDensity;

                // dp scaled to a 1280 high screen -> px
                case 8:
                    return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, size * getScale1280(context), metrics);

                // value scaled to a 1280 high screen
                case 9:
                    // Unlike case 8, the scaled number is returned without converting to px.
                    return getScale1280(context) * size;

                // dp scaled to a 720 wide screen -> px
                case 10:
                    return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, size * getScale720(context), metrics);

                default:
                    return 0;
            }
        }
        return TypedValue.applyDimension(unit, size, metrics);
    }


    public static float getScale1280(Context context) {
        if (scale1280 == null) {
            // Example: a 1920-px-high screen at density 3 gives 1920*2/(3*1280) = 1.0.
            scale1280 = ScreenUtils.getScreenHeight(context) * 2f / (ScreenUtils.getDensity(context) * 1280);
        }
        return scale1280;
    }

    public static float getScale720(Context context) {
        if (scale720 == null) {
            scale720 = ScreenUtils.getScreenWidth(context) * 2f / (ScreenUtils.getDensity(context) * 720);
        }
        return scale720;
    }


    public static float getDensity(Context context) {
        return context.getResources().getDisplayMetrics().density;
    }


    /**
     * The int cast truncates: 10.5 dp at density 1.5 is 15.75 px, returned as 15.
     */
    public static int dpToPx(Context context, float value) {
        final DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        return (int) convertDimension(context, TypedValue.COMPLEX_UNIT_DIP, value, metrics);
    }


    public static int pxToDp(Context context, float value) {
        final DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        return (int) convertDimension(context, 6, value, metrics);
    }


}
