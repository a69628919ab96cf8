/*
 * An OkHttp interceptor that rebuilds each outgoing request with the stored headers and passes it
 * on down the chain.
 */
package quadetia.cache;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Puts the given headers on every request; a header whose value is null is left out.
 */
public class HeaderInterceptor implements Interceptor {
    /**
     * This is the caller's own map, not a copy, so later changes to it reach later requests.
     */
    public final HashMap<String, Object> headers;

    public HeaderInterceptor(HashMap<String, Object> headers) {
        this.headers = headers;
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request.Builder builder = chain.request().newBuilder();
        for (Map.Entry<String, Object> header : headers.entrySet()) {
            if (header.getValue() != null) {
                // header replaces any header of the same name, and a value of 3 is sent as "3".
                builder.header(header.getKey(), String.valueOf(header.getValue()));
            }
        }
        return chain.proceed(builder.build());
    }
}
