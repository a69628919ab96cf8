/* Stand-in for the ByteDance DP content SDK: its widget factory. No network. */
package com.bytedance.sdk.dp;

public class DPSdk {
    public static IDPWidgetFactory factory() {
        return params -> new DrawWidget(params);
    }
}
