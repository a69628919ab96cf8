package quadetia.http;

import java.util.List;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Builds Retrofit services: Gson bodies, RxJava 2 Observables, and the given interceptors on the
 * OkHttp client.
 */
public class ServiceFactory {
    public static final Companion Companion = new Companion();
    public static final ServiceFactory instance = new ServiceFactory();

    public <T> T createService(String baseUrl, Class<T> service, List<Interceptor> interceptors) {
        OkHttpClient.Builder client = new OkHttpClient.Builder();
        for (Interceptor interceptor : interceptors) {
            client.addInterceptor(interceptor);
        }
        return new Retrofit.Builder()
                .baseUrl(baseUrl)
                .client(client.build())
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build()
                .create(service);
    }

    public static final class Companion {
        public ServiceFactory getInstance() {
            return instance;
        }
    }
}
