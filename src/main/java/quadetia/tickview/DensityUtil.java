/*
 * Converts dp values to whole pixels using the context's display density, or 1.5 when there is no
 * context.
 */
package quadetia.tickview;

import android.content.Context;

public class DensityUtil {

    private static final float HALF_DISPLAY_DENSITY = 1.5F;

    public static int dp2px(Context context, float dpVal) {
        float density = HALF_DISPLAY_DENSITY;
        if (context != null) {
            density = context.getResources().getDisplayMetrics().density;
        }
        // Adding 0.5 rounds positive values: 7 dp at density 1.5 gives 11.0, so 11.
        return (int) (dpVal * density + 0.5F);
    }
}
