/*
 * Builds a TongjiApiService against the HOST_TONGJI host. The common headers are read once, when
 * this method runs, and wrapped in a HeaderInterceptor. ServiceFactory's shared instance then
 * creates the service with that interceptor list.
 */
package quadetia.net;

import quadetia.config.AgreementUrls;
import quadetia.audio.HeaderBuilder;
import quadetia.cache.HeaderInterceptor;
import quadetia.http.ServiceFactory;
import quadetia.api.TongjiApiService;

import java.util.ArrayList;
import java.util.List;

public final class TongjiApiFactory {
    public static final TongjiApiService getTongjiApiService() {
        List list = (List)(new ArrayList());
        list.add(new HeaderInterceptor(HeaderBuilder.getCommonHeaders()));
        ServiceFactory serviceFactory = ServiceFactory.Companion.getInstance();
        String host = AgreementUrls.HOST_TONGJI;
        // createService returns a value typed as Object here, so the result is cast to the service
        // interface.
        Object service = serviceFactory.createService(host, (Class)TongjiApiService.class, (List)list);
        return (TongjiApiService)service;
    }
}
