/*
 * Builds wrap-content RelativeLayout parameters whose bottom margin is either 43dp or 0dp, chosen
 * from the screen height plus bottom inset and from the screen width. It also records a view's
 * on-screen X or Y coordinate into MmkvStore under a key the caller gives.
 */
package quadetia.answer5;

import android.content.Context;
import android.view.View;
import android.widget.RelativeLayout;

import quadetia.util.DisplayUtil;
import quadetia.audio.Logger;
import quadetia.audio.MmkvStore;
import quadetia.display.ScreenUtils;

/**
 * 类说明：创建RelativeLayout.LayoutParams的帮助类。
 *
 * 此类提供了一个静态方法，该方法根据设备屏幕的高度和宽度设置底部边距，
 * 以适应不同分辨率的设备。
 *
 */
public class BottomMarginHelper {

    /**
     * 创建并配置RelativeLayout.LayoutParams。
     *
     * @param context 用于获取屏幕尺寸和进行像素转换的上下文。
     *
     * @return RelativeLayout.LayoutParams 配置完成的布局参数。
     */
    public static RelativeLayout.LayoutParams createLayoutParams(Context context) {
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.WRAP_CONTENT,
                RelativeLayout.LayoutParams.WRAP_CONTENT);
        // Height plus bottom inset is compared against SpKeys.splashLimitMs, which is read on
        // every call. The width-specific checks below run afterwards and override that result in
        // order, so the last matching check wins.
        int value = ScreenUtils.getScreenHeight(context) + DisplayUtil.getBottomInset();
        int valueWidth = ScreenUtils.getScreenWidth(context);
        Logger.log("value:" + value);
        Logger.log("valueWidth:" + valueWidth);

        if (value > SpKeys.splashLimitMs) {
            params.bottomMargin = ScreenUtils.dpToPx(context, 43.0F);
        } else {
            params.bottomMargin = ScreenUtils.dpToPx(context, 0.0F);
        }
        if (valueWidth == 1440) {
            params.bottomMargin = ScreenUtils.dpToPx(context, 0.0F);
        }
        if (valueWidth == 720) {
            params.bottomMargin = ScreenUtils.dpToPx(context, 43.0F);
        }
        // Example: width 720 with value 1520 first gets 43dp from the width check, then this check
        // resets it to 0dp. Width 1080 with value 2340 gets 43dp from the height rule before the
        // next check sets it back to 0dp.
        if (valueWidth == 720 && value == 1520) {
            params.bottomMargin = ScreenUtils.dpToPx(context, 0.0F);
        }
        if(value == 2340 && valueWidth == 1080){
            params.bottomMargin = ScreenUtils.dpToPx(context, 0.0F);
        }
        return params;
    }

    // 将视图在屏幕上的Y坐标保存到指定的key下
    public static void reportLocationY(View v,String key) {
        if (v == null) {
            return;
        }
        // key must not be null, and an empty key skips the write.
        if(key.isEmpty()){
            return;
        }
        int location[] = new int[2];
        v.getLocationOnScreen(location);
        MmkvStore.put(key, location[1]);
    }

    // 将视图在屏幕上的X坐标保存到指定的key下
    public static void reportLocationX(View v,String key) {
        if (v == null) {
            return;
        }
        if(key.isEmpty()){
            return;
        }
        int location[] = new int[2];
        v.getLocationOnScreen(location);
        MmkvStore.put(key, location[0]);
    }
}
