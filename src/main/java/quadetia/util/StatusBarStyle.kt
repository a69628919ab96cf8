/*
 * Assigning systemUiVisibility replaces any flags set before with these two: content is laid out
 * under the transparent status bar and its icons turn dark.
 */
package quadetia.util

import android.app.Activity
import android.graphics.Color
import android.view.View

/**
 * Draws the screen under a transparent status bar with dark icons, once the splash is set up.
 */
object StatusBarStyle {
    @JvmStatic
    fun setup(activity: Activity) {
        val window = activity.window
        window.statusBarColor = Color.TRANSPARENT
        window.decorView.systemUiVisibility =
            View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
    }
}
