package quadetia.reporting;

/**
 * Stand-in for the reporting start of the crash SDK behind quadetia.crashguard (served nowhere):
 * reports are kept in Reporter.reports, so there is nothing to open.
 */
public class ReportingInit {
    public static void init() {
    }
}
