/*
 * Only passes the context to NativeAdRenderer; it adds no state or behaviour of its own.
 */
package quadetia.ads;

import android.content.Context;

/**
 * The TopOn self-render view that NativeAdManager binds its native ad to: NativeAdRenderer's.
 */
public class ClickViewBinder extends NativeAdRenderer {
    public ClickViewBinder(Context context) {
        super(context);
    }
}
