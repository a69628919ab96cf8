/* Stand-in for GDT (Tencent YLH) SDK: a template feed ad view; render() shows a plain text and
 * answers through the loader's listener. */
package com.qq.e.ads.nativ;

import android.content.Context;
import android.widget.FrameLayout;
import android.widget.TextView;

public class NativeExpressADView extends FrameLayout {
    NativeExpressAD.NativeExpressADListener listener;
    NativeExpressMediaListener mediaListener;

    NativeExpressADView(Context context, String posId, NativeExpressAD.NativeExpressADListener listener) {
        super(context);
        this.listener = listener;
        TextView text = new TextView(context);
        text.setText("Ad " + posId);
        addView(text);
    }

    public void setMediaListener(NativeExpressMediaListener mediaListener) {
        // Kept but never called, since no video plays here.
        this.mediaListener = mediaListener;
    }

    public void render() {
        listener.onRenderSuccess(this);
    }
}
