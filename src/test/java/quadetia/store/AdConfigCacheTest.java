/*
 * Saves two configs, one keyed and one with no key, then reads the keyed one back from the live
 * cache. It reads it again from a new instance made after clearing the static singleton, which can
 * only load it from MmkvStore. After resetFieldNames the key must no longer resolve.
 */
package quadetia.store;

import android.app.Application;

import com.module.common.data.entity.ADConfig;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Arrays;

import quadetia.app.AppContext;
import quadetia.audio.MmkvStore;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

/**
 * The ad configs the server sent, served by key from memory and, after a restart, from the store.
 */
@RunWith(RobolectricTestRunner.class)
public class AdConfigCacheTest {
    @Test
    public void servesConfigsByKey() {
        Application app = RuntimeEnvironment.getApplication();
        AppContext.init(app);
        MmkvStore.getInstance(app);
        ADConfig open = new ADConfig();
        open.keyad = "is_open";
        open.zoneid = "open_zone";
        // A config with no key set, saved alongside to show that it does not stop the keyed one
        // being stored.
        ADConfig noKey = new ADConfig();
        AdConfigCache.getInstance().saveAdConfigs(Arrays.asList(open, noKey));
        assertEquals("open_zone", AdConfigCache.getInstance().getAdConfig("is_open").zoneid);

        // Clearing the singleton makes getInstance build a new cache, which can only answer from
        // the store.
        AdConfigCache.instance = null;
        assertEquals("open_zone", AdConfigCache.getInstance().getAdConfig("is_open").zoneid);
        AdConfigCache.getInstance().resetFieldNames();
        assertNull(AdConfigCache.getInstance().getAdConfig("is_open"));
    }
}
