package com.umeng.analytics;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for Umeng's analytics agent (an outside analytics service, served by no registry here).
 * It sends nothing anywhere: it keeps each event it is sent, in memory, in the order they came.
 */
public class MobclickAgent {

    private static final List<String[]> events = new ArrayList<>();

    public static void onEvent(Context context, String eventId, String label) {
        synchronized (events) {
            events.add(new String[]{eventId, label});
        }
    }

    /** The events kept so far, each as {eventId, label}. */
    public static List<String[]> events() {
        synchronized (events) {
            return new ArrayList<>(events);
        }
    }
}
