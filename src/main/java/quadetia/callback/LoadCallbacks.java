/*
 * Holds no state or behaviour of its own and only groups the nested callback interfaces.
 */
package quadetia.callback;

/**
 * The callbacks of the ad start (AdLoader).
 */
public class LoadCallbacks {
    /** Runs once the ad SDKs are up: the app goes on with its start. */
    public interface NextCallback {
        void next();
    }
}
