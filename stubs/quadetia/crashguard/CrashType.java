package quadetia.crashguard;

/**
 * Stand-in for the crash SDK's kinds of crash (served nowhere); CrashHandler only names the type.
 */
public enum CrashType {
    JAVA, NATIVE, ANR
}
