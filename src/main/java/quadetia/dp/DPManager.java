/*
 * One shared instance wraps the DP content SDK. createDrawWidget hands its params to the SDK
 * factory and returns the widget the factory makes.
 */
package quadetia.dp;

import com.bytedance.sdk.dp.DPSdk;
import com.bytedance.sdk.dp.DPWidgetDrawParams;
import com.bytedance.sdk.dp.IDPWidget;

/**
 * Makes the DP content SDK's widgets for the video tab.
 */
public final class DPManager {
    private static final DPManager INSTANCE = new DPManager();

    public static DPManager getInstance() {
        return INSTANCE;
    }

    public IDPWidget createDrawWidget(DPWidgetDrawParams params) {
        return DPSdk.factory().createDraw(params);
    }
}
