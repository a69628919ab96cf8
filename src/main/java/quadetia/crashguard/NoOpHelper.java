/*
 * Both methods are empty, so calling them has no effect.
 */
package quadetia.crashguard;

public class NoOpHelper{
    public static void init() {
    }

    public static void log(String desc) {
    }
}
