/*
 * Checks by reflection that DeviceInfo's setters fill the fields marked with FieldKey, so a
 * payload built from every non-null keyed field holds app under a1, brand under a5 and 64 under
 * a9. Counting the keyed fields against the set of distinct keys makes the test fail when two
 * fields share one key.
 */
package com.ishumei.payload;

import static org.junit.Assert.assertEquals;

import java.lang.reflect.Field;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

import org.junit.Test;

public class DeviceInfoTest {
    @Test
    public void settersFillTheFieldsSentUnderTheirKeys() throws Exception {
        DeviceInfo info = new DeviceInfo();
        info.setAppKey("app");
        info.setBrand("brand");
        info.setDiskSize(64L);
        Map<String, Object> payload = new HashMap<>();
        Set<String> keys = new HashSet<>();
        int keyed = 0;
        for (Field field : DeviceInfo.class.getDeclaredFields()) {
            FieldKey key = field.getAnnotation(FieldKey.class);
            // Access is opened on every declared field before the reads below, because field.get
            // on a field that is not accessible throws.
            field.setAccessible(true);
            if (key != null) {
                keyed++;
                keys.add(key.value());
                if (field.get(info) != null) {
                    payload.put(key.value(), field.get(info));
                }
            }
        }
        assertEquals("each field has a key of its own", keyed, keys.size());
        assertEquals("app", payload.get("a1"));
        assertEquals("brand", payload.get("a5"));
        assertEquals(64L, payload.get("a9"));
    }
}
