/*
 * Reads the package name through AppContext, so AppContext.init must have run first.
 */
package quadetia.app;

public class AppInfo {

    public static String getPackageName() {
        return AppContext.getContext().getPackageName();
    }
}
