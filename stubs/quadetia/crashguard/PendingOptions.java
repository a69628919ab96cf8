package quadetia.crashguard;

/**
 * Stand-in for the crash SDK's pending-options type (served nowhere); CrashConfig only names it.
 */
public class PendingOptions {
}
