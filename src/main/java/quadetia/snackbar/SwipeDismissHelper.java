/*
 * Links swipe gestures on a snackbar to SnackbarManager's timeout. The constructor tunes the given
 * SwipeDismissBehavior, and onTouchEvent pauses the current snackbar's timeout while a touch that
 * began inside the child is held. It resumes the timeout when the touch is released or cancelled.
 */
package quadetia.snackbar;

import android.view.MotionEvent;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.RestrictTo;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.behavior.SwipeDismissBehavior;
import com.google.android.material.snackbar.Snackbar.SnackbarLayout;

@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
public class SwipeDismissHelper {
    /**
     * Must be the current snackbar's callback. While it is null, pause and restore do nothing,
     * because isFor never matches null.
     */
    public SnackbarManager.Callback callback;

    /**
     * Alpha fading spans 10% to 60% of the swipe distance, and direction 0 is start-to-end. The
     * behavior itself is not kept.
     */
    public SwipeDismissHelper(@NonNull final SwipeDismissBehavior<?> behavior) {
        behavior.setStartAlphaSwipeDistance(0.1f);
        behavior.setEndAlphaSwipeDistance(0.6f);
        behavior.setSwipeDirection(0);
    }

    public boolean canSwipeDismissView(View view) {
        return view instanceof SnackbarLayout;
    }

    public void onTouchEvent(
            @NonNull CoordinatorLayout coordinatorLayout, @NonNull View child, @NonNull MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
              if (coordinatorLayout.isPointInChildBounds(
                  child, (int) event.getX(), (int) event.getY())) {
                SnackbarManager.getInstance().pauseTimeout(callback);
              }
              break;
          case MotionEvent.ACTION_UP:
          case MotionEvent.ACTION_CANCEL:
              // Resumes wherever the pointer lifts. If the timeout was never paused,
              // restoreTimeout leaves it unchanged.
              SnackbarManager.getInstance().restoreTimeout(callback);
              break;
            default:
              break;
      }
    }
}
