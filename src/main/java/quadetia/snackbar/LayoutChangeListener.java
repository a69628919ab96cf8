/*
 * Receives a view's new bounds after a layout change; restricted to the library group.
 */
package quadetia.snackbar;

import android.view.View;

import androidx.annotation.RestrictTo;

@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
public interface LayoutChangeListener {

  void onLayoutChange(View view, int left, int top, int right, int bottom);
}
