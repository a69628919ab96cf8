package quadetia.reporting;

import android.util.Log;

import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Stand-in for the report upload of the crash SDK behind quadetia.crashguard (served nowhere, nor
 * its server): each report is logged and kept in reports.
 */
public class Reporter {
    public static final List<Report> reports = new CopyOnWriteArrayList<>();

    public static class Report {
        public final String message;
        public final String kind;
        public final String key;
        public final Throwable throwable;
        public final StackTraceElement[] stack;

        Report(String message, String kind, String key, Throwable throwable, StackTraceElement[] stack) {
            this.message = message;
            this.kind = kind;
            this.key = key;
            this.throwable = throwable;
            this.stack = stack;
        }
    }

    private static void add(Report report) {
        Log.w("CrashGuard", report.kind + ": " + report.message, report.throwable);
        reports.add(report);
    }

    public static void reportThrowable(Throwable th, String message, boolean ensure) {
        add(new Report(message, ensure ? "ensure" : "crash", null, th, th.getStackTrace()));
    }

    public static void reportStack(StackTraceElement[] stack, int skip, String message, String kind, Map<String, String> extras) {
        StackTraceElement[] kept = new StackTraceElement[Math.max(0, stack.length - skip)];
        System.arraycopy(stack, stack.length - kept.length, kept, 0, kept.length);
        add(new Report(extras == null ? message : message + " " + extras, kind, null, null, kept));
    }

    public static void reportError(StackTraceElement[] stack, Throwable th, String message, String kind, int skip) {
        reportErrorWithKey(stack, th, message, kind, null, skip);
    }

    public static void reportErrorWithKey(StackTraceElement[] stack, Throwable th, String message, String kind, String key, int skip) {
        add(new Report(message, kind, key, th, stack));
    }
}
