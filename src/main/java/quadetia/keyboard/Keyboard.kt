/*
 * Closes the keyboard through InputMethodManager, which needs only a window token; the decor view
 * carries the same window's token, so the fallback reaches the same keyboard when nothing has
 * focus.
 */
package quadetia.keyboard

import android.app.Activity
import android.content.Context
import android.view.inputmethod.InputMethodManager

/** Closes the soft keyboard of the activity's focused view (or its window when nothing has focus). */
fun hideKeyboard(activity: Activity) {
    val view = activity.currentFocus ?: activity.window.decorView
    val imm = activity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
    imm.hideSoftInputFromWindow(view.windowToken, 0)
}
