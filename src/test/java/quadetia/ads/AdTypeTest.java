/*
 * Loads the server's ad configuration through a local HTTP server and checks that the AdType enum
 * and that configuration agree. Every AdType's keyResId must resolve to its own string, and every
 * cached ADConfig's ab_type must equal exactly one of those strings. AdConfigCache is filled by
 * passing the timestamp call's data to DataSyncManager.apply, so the server must be up and baseUrl
 * pointed at it before that call.
 */
package quadetia.ads;

import android.app.Application;

import com.module.common.data.entity.ADConfig;
import com.sun.net.httpserver.HttpServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.HashSet;
import java.util.Set;

import quadetia.api.ApiClient;
import quadetia.api.ApiClientTest;
import quadetia.app.AppContext;
import quadetia.audio.MmkvStore;
import quadetia.config.AgreementUrls;
import quadetia.store.AdConfigCache;
import quadetia.sync.DataSyncManager;
import standin.StandInServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

/**
 * Every ab_type of the server's ad config matches one AdType through its ad_* string.
 */
@RunWith(RobolectricTestRunner.class)
public class AdTypeTest {
    @Test
    public void serverAbTypesMatchOneAdTypeEach() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        AppContext.init(app);
        MmkvStore.getInstance(app);
        // Port 0 lets the system pick a free port, which is read back on the next line to build
        // the base URL.
        HttpServer server = StandInServer.start(0, "stubs/standin/questions.txt");
        AgreementUrls.baseUrl = "http://127.0.0.1:" + server.getAddress().getPort() + "/";
        // Cleared after baseUrl changes so the request below is not sent through a service built
        // earlier for another address.
        ApiClient.service = null;
        DataSyncManager.getInstance().apply(ApiClientTest.await(ApiClient.getConfigInstance().timestamp("1")).getData());
        server.stop(0);

        Set<String> codes = new HashSet<>();
        for (AdType type : AdType.values()) {
            codes.add(app.getString(type.keyResId));
        }
        // A string shared by two AdTypes would shrink the set, so equal sizes mean every keyResId
        // resolves to a different string.
        assertEquals(AdType.values().length, codes.size());
        assertFalse(AdConfigCache.getInstance().getAdConfigs().isEmpty());
        for (ADConfig config : AdConfigCache.getInstance().getAdConfigs().values()) {
            int matches = 0;
            for (AdType type : AdType.values()) {
                if (config.ab_type.equals(app.getString(type.keyResId))) {
                    matches++;
                }
            }
            // keyad names the failing config in the message; zero matches and two or more matches
            // both fail.
            assertEquals(config.keyad, 1, matches);
        }
    }
}
