/*
 * Every show name leads to the instance show, which records the text before the toast appears.
 */
package quadetia.audio;

import android.widget.Toast;

import quadetia.app.AppContext;

/**
 * Shows short toasts over the application context; the no-argument show repeats the last text.
 */
public class ToastHelper {
    private static final ToastHelper instance = new ToastHelper();
    /**
     * Shared by all callers and set on every show, a null text included; while it is null, show()
     * does nothing.
     */
    private static String lastText;

    public static ToastHelper getInstance() {
        return instance;
    }

    public void show(String text) {
        lastText = text;
        Toast.makeText(AppContext.getContext(), text, Toast.LENGTH_SHORT).show();
    }

    public void showToast(String text) {
        show(text);
    }

    public void showSuccessToast(String text) {
        show(text);
    }

    public static void show() {
        if (lastText != null) {
            instance.show(lastText);
        }
    }
}
