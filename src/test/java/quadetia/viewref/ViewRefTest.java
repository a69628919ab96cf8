/*
 * Checks that WebViewRef hands back its WebView while it is reachable, and that a ViewRef does not
 * keep its View alive.
 */
package quadetia.viewref;

import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import android.view.View;
import android.webkit.WebView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ViewRefTest {
    /**
     * The View is created inside this method, so no local variable in the test still holds it once
     * the method returns.
     */
    static ViewRef dropped() {
        return new ViewRef(new View(RuntimeEnvironment.getApplication()));
    }

    @Test
    public void refsHoldViewsWithoutKeepingThemAlive() throws InterruptedException {
        WebView webView = new WebView(RuntimeEnvironment.getApplication());
        assertSame(webView, new WebViewRef(webView).get());
        ViewRef ref = dropped();
        // Requests collection up to 50 times, 10 ms apart, stopping as soon as the reference has
        // cleared; System.gc is only a request.
        for (int i = 0; i < 50 && ref.get() != null; i++) {
            System.gc();
            Thread.sleep(10);
        }
        assertNull(ref.get());
    }
}
