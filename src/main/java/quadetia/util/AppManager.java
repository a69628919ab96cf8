/*
 * Only the tracker's created and destroyed callbacks touch the static list; the other lifecycle
 * callbacks are empty. getTopActivity gives the newest by creation time, which need not be the
 * activity in front if an older one was brought forward.
 */
package quadetia.util;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import java.util.ArrayList;
import java.util.List;

/**
 * Keeps the activities that are open, in the order they were created; AppContext.init registers
 * the tracker with the application.
 */
public class AppManager {
    private static final List<Activity> activities = new ArrayList<>();

    public static final Application.ActivityLifecycleCallbacks tracker = new Application.ActivityLifecycleCallbacks() {
        @Override
        public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
            // A recreated activity is a new object, so after a rotation it is added again at the
            // end.
            activities.add(activity);
        }

        @Override
        public void onActivityDestroyed(Activity activity) {
            // remove matches by equals, which Activity leaves as identity; an activity that was
            // never added is simply not found.
            activities.remove(activity);
        }

        @Override
        public void onActivityStarted(Activity activity) {
        }

        @Override
        public void onActivityResumed(Activity activity) {
        }

        @Override
        public void onActivityPaused(Activity activity) {
        }

        @Override
        public void onActivityStopped(Activity activity) {
        }

        @Override
        public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
        }
    };

    /** The activity created last of those still open, or null when none is. */
    public static Activity getTopActivity() {
        return activities.isEmpty() ? null : activities.get(activities.size() - 1);
    }
}
