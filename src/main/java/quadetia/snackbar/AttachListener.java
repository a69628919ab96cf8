/*
 * Receives a view's window attach and detach events; restricted to the library group.
 */
package quadetia.snackbar;

import android.view.View;

import androidx.annotation.RestrictTo;

@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
public interface AttachListener {

  void onViewAttachedToWindow(View v);

  void onViewDetachedFromWindow(View v);
}
