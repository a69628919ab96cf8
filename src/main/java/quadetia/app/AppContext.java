/*
 * Keeps the application in one static field, set by init and returned by every getter, so all
 * getters give null before init runs. Init also registers AppManager.tracker for activity
 * lifecycle callbacks.
 */
package quadetia.app;

import android.app.Application;
import android.content.Context;
import android.content.Intent;

import quadetia.util.AppManager;

/**
 * Holds the application for code that has no context of its own. The application hands itself in
 * through init when it starts; the getters are the callers' several names for it.
 */
public class AppContext {
    private static Application application;

    public static void init(Application app) {
        application = app;
        app.registerActivityLifecycleCallbacks(AppManager.tracker);
    }

    public static Context getContext() {
        return application;
    }

    public static Context getAppContext() {
        return application;
    }

    public static Context get() {
        return application;
    }

    public static Context getInstance() {
        return application;
    }

    public static Context getApplication() {
        return application;
    }

    /** Starts an activity from outside any activity, so in a new task. */
    public static void startActivity(Intent intent) {
        // The flag is added to the caller's own intent, because without it the application context
        // cannot start an activity outside a task.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        application.startActivity(intent);
    }
}
