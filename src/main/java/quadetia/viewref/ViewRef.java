/*
 * Weak reference to a View; get() returns null once the view is collected.
 */
package quadetia.viewref;

import android.view.View;

import java.lang.ref.WeakReference;

public class ViewRef extends WeakReference<View> {
    public ViewRef(View view) {
        super(view);
    }
}
