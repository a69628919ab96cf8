/*
 * Lazily creates the single ApiService with double-checked locking; volatile lets other threads
 * see the fully built service.
 */
package quadetia.api;

import quadetia.net.ApiFactory;

/**
 * One ApiService, built by ApiFactory on first use; every getter hands out that same service.
 */
public class ApiClient {
    public static volatile ApiService service;

    public static ApiService getInstance() {
        if (service == null) {
            synchronized (ApiClient.class) {
                if (service == null) {
                    service = ApiFactory.getApiService();
                }
            }
        }
        return service;
    }

    /**
     * All four aliases below return getInstance's service, so any of them may be used.
     */
    public static ApiService getService() {
        return getInstance();
    }

    public static ApiService getApiService() {
        return getInstance();
    }

    public static ApiService getConfigInstance() {
        return getInstance();
    }

    public static ApiService getApi() {
        return getInstance();
    }
}
