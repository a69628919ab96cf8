/*
 * Wraps the default MMKV instance in static typed put, get and remove helpers. The static kv is
 * assigned only when the constructor runs, so getInstance must be called with a Context before any
 * other call, or those calls hit a null kv. Getters pass a zero, empty or false default, so a
 * missing key cannot be told apart from a stored default.
 */
package quadetia.audio;

import android.content.Context;

import com.tencent.mmkv.MMKV;

public class MmkvStore {

    public static volatile MmkvStore instance = null;
    public static MMKV kv;

    /**
     * Initializes MMKV for the process and overwrites the shared static kv.
     */
    public MmkvStore(Context context) {
        MMKV.initialize(context);
        kv = MMKV.defaultMMKV();
    }

    public static MmkvStore getInstance(Context context) {
        if (instance == null) {
            synchronized (MmkvStore.class) {
                if (instance == null) {
                    instance = new MmkvStore(context);
                }
            }
        }
        return instance;
    }

    /**
     * Picks the MMKV encode overload that matches the value's runtime type. Any other type is
     * stored as its toString text, and a null value throws at that toString call.
     */
    public static void put(String key, Object value) {
        if (value instanceof Integer) {
            kv.encode(key, (Integer) value);
        } else if (value instanceof Float) {
            kv.encode(key, (Float) value);
        } else if (value instanceof Long) {
            kv.encode(key, (Long) value);
        } else if (value instanceof Double) {
            kv.encode(key, (Double) value);
        } else if (value instanceof Boolean) {
            kv.encode(key, (Boolean) value);

        } else if (value instanceof String) {
            kv.encode(key, (String) value);

        } else if (value instanceof byte[]) {
            kv.encode(key, (byte[]) value);
        } else {
            kv.encode(key, value.toString());

        }
    }

    public static Integer getInt(String key) {
        Integer value = 0;
        value = kv.decodeInt(key, value);
        return value;
    }

    public static Long getLong(String key) {
        Long value = 0L;
        value = kv.decodeLong(key, value);
        return value;
    }

    public static Float getFloat(String key) {
        Float value = 0f;
        value = kv.decodeFloat(key, value);
        return value;
    }

    public static Double getDouble(String key) {
        Double value = 0d;
        value = kv.decodeDouble(key, value);
        return value;
    }

    public static String getString(String key) {
        String value = "";
        value = kv.decodeString(key, value);
        return value;
    }
    public static Boolean getBoolean(String key) {
        return getBoolean(key,false);
    }

    /**
     * Lets a caller choose true as the result for an absent key.
     */
    public static Boolean getBoolean(String key,boolean defaultValue) {
        return kv.decodeBool(key, defaultValue);
    }

    public static void remove(String key) {
        kv.removeValueForKey(key);
    }
}
