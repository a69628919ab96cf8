/*
 * Serializes objects to JSON and parses JSON into a given class, reusing one static Gson with
 * default settings.
 */
package quadetia.json;

import com.google.gson.Gson;

/**
 * JSON through one Gson instance.
 */
public class JsonUtils {
    private static final Gson gson = new Gson();

    public static String toJson(Object value) {
        return gson.toJson(value);
    }

    public static <T> T fromJson(String json, Class<T> type) {
        return gson.fromJson(json, type);
    }
}
