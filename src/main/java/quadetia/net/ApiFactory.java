/*
 * Builds a new ApiService on each call. It snapshots the common headers into a HeaderInterceptor
 * and has ServiceFactory create the service against the base URL from AgreementUrls, so a service
 * picks up changed header values only if this method is called again.
 */
package quadetia.net;

import quadetia.config.AgreementUrls;
import quadetia.audio.HeaderBuilder;
import quadetia.cache.HeaderInterceptor;
import quadetia.http.ServiceFactory;
import quadetia.api.ApiService;

import java.util.ArrayList;
import java.util.List;

public class ApiFactory {
    public static ApiService getApiService() {
        List list = new ArrayList<>();
        list.add(new HeaderInterceptor(HeaderBuilder.getCommonHeaders()));
        return (ApiService) ServiceFactory.Companion.getInstance().createService(AgreementUrls.getBaseUrl(), ApiService.class, list);
    }

}
