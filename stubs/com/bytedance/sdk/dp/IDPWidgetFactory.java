/* Stand-in for the ByteDance DP content SDK: makes the content widgets. */
package com.bytedance.sdk.dp;

public interface IDPWidgetFactory {
    IDPWidget createDraw(DPWidgetDrawParams params);
}
