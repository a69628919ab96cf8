/*
 * Each createService call builds its own OkHttp client and Retrofit instance, so services from
 * separate calls share no client. The inner factory lets RxJava's factory choose the adapter, then
 * wraps that adapter so the stream it returns is moved to the main thread.
 */
package quadetia.http;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;
import java.util.List;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import retrofit2.Call;
import retrofit2.CallAdapter;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Builds Retrofit services: Gson bodies, the given interceptors on the OkHttp client, and RxJava 2
 * Observables that run the request on the IO scheduler and hand its result to the main thread,
 * where the callers' LiveData.setValue runs.
 */
public class ServiceFactory {
    /**
     * Lets callers write ServiceFactory.Companion.getInstance(), which hands back the same
     * instance field.
     */
    public static final Companion Companion = new Companion();
    public static final ServiceFactory instance = new ServiceFactory();

    public <T> T createService(String baseUrl, Class<T> service, List<Interceptor> interceptors) {
        OkHttpClient.Builder client = new OkHttpClient.Builder();
        // OkHttp runs application interceptors in the order they are added, so list order matters;
        // an empty list gives a plain client.
        for (Interceptor interceptor : interceptors) {
            client.addInterceptor(interceptor);
        }
        return new Retrofit.Builder()
                .baseUrl(baseUrl)
                .client(client.build())
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(new MainThreadCallAdapterFactory())
                .build()
                .create(service);
    }

    public static final class Companion {
        public ServiceFactory getInstance() {
            return instance;
        }
    }

    static final class MainThreadCallAdapterFactory extends CallAdapter.Factory {
        /**
         * createWithScheduler subscribes every call on the IO scheduler, which keeps the HTTP
         * request off the main thread.
         */
        final RxJava2CallAdapterFactory rxJava = RxJava2CallAdapterFactory.createWithScheduler(Schedulers.io());

        @Override
        public CallAdapter<?, ?> get(Type returnType, Annotation[] annotations, Retrofit retrofit) {
            @SuppressWarnings("unchecked")
            CallAdapter<Object, Object> adapter = (CallAdapter<Object, Object>) rxJava.get(returnType, annotations, retrofit);
            // RxJava's factory returns null for return types it doesn't support; passing null on
            // lets Retrofit try its next adapter factory.
            if (adapter == null) {
                return null;
            }
            return new CallAdapter<Object, Object>() {
                @Override
                public Type responseType() {
                    return adapter.responseType();
                }

                @Override
                public Object adapt(Call<Object> call) {
                    // The cast requires service methods to be declared as Observable; the request
                    // still subscribes on IO, and only its results are delivered on the main
                    // thread.
                    return ((Observable<?>) adapter.adapt(call)).observeOn(AndroidSchedulers.mainThread());
                }
            };
        }
    }
}
