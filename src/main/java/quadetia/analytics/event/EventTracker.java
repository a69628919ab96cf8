/*
 * Sends AnalyticsEvent constants or raw key and value strings to Umeng's MobclickAgent.onEvent,
 * and writes each enum-based report to Logger. The enum-based methods return silently when the
 * context or the event is null, and the raw method has no such checks.
 */
package quadetia.analytics.event;

import android.content.Context;

import com.umeng.analytics.MobclickAgent;

import quadetia.audio.Logger;

public class EventTracker {

    public static void reportEvent(Context context, AnalyticsEvent event) {

        if (null == context) {
            return;
        }

        if (null == event) {
            return;
        }

        MobclickAgent.onEvent(context, event.eventId, event.eventParam);
        Logger.log("event.event_id：" + event.eventId + " event.param：" + event.eventParam);
    }

    public static void reportRawEvent(Context context, String key, String info) {
        // Passes key and info straight through with no null checks and no log line.
        MobclickAgent.onEvent(context, key, info);
    }

    public static void reportEventWithParam(Context context, AnalyticsEvent event, String param) {


        if (null == context) {
            return;
        }

        if (null == event) {
            return;
        }

        // The caller's param replaces the constant's eventParam as the value sent.
        MobclickAgent.onEvent(context, event.eventId, param);
        Logger.log("event.event_id：" + event.eventId + " event.param：" + event.eventParam + " param：" + param);
    }

    /** The consent dialogs' form: the event's key with the given label. */
    public static void reportEvent(Context context, AnalyticsEvent event, String param) {
        reportEventWithParam(context, event, param);
    }
}
