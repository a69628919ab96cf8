/*
 * Weak reference to a WebView; get() returns null once it is collected.
 */
package quadetia.viewref;

import android.webkit.WebView;

import java.lang.ref.WeakReference;

public class WebViewRef extends WeakReference<WebView> {
    public WebViewRef(WebView view) {
        super(view);
    }
}
