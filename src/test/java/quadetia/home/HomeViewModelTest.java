/*
 * Checks that HomeViewModel fetches task data only while LoginUtils reports a login, using a local
 * HTTP server that ApiClientTest starts before each test and stops after it. Login state comes
 * from the TOURIST_TOKEN_KEY and WX_TOKEN_KEY entries in MmkvStore. With both cleared the user is
 * logged out, and storing the token returned by touristRegister logs them in.
 */
package quadetia.home;

import com.module.answer.http.entity.AnswerTaskGetTaskBean;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import quadetia.api.ApiClient;
import quadetia.api.ApiClientTest;
import quadetia.app.AppContext;
import quadetia.audio.MmkvStore;
import quadetia.utils.LoginUtils;

import com.sun.net.httpserver.HttpServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/** The video tab's task data (the box's progress) from the stand-in server, once a token is held. */
@RunWith(RobolectricTestRunner.class)
public class HomeViewModelTest {
    HttpServer server;

    @Before
    public void startServer() throws Exception {
        // The context and the store are set up before any test code reads or writes tokens.
        AppContext.init(RuntimeEnvironment.getApplication());
        MmkvStore.getInstance(RuntimeEnvironment.getApplication());
        server = ApiClientTest.startStandIn();
    }

    @After
    public void stopServer() {
        server.stop(0);
    }

    @Test
    public void boxProgressLoadsOnlyForALoggedInUser() throws Exception {
        MmkvStore.put("TOURIST_TOKEN_KEY", "");
        MmkvStore.put("WX_TOKEN_KEY", "");
        HomeViewModel model = new HomeViewModel();
        assertFalse(LoginUtils.isLogin());
        model.refreshTaskData();
        // The condition never holds, so this waits for idleUntil's full allowance before the null
        // check, giving a refresh that wrongly fired the chance to land.
        ApiClientTest.idleUntil(() -> false);
        assertNull(model.getTaskLiveData().getValue());

        // Registers a tourist with the server and stores the returned token, which is what makes
        // isLogin true on the next line.
        MmkvStore.put("TOURIST_TOKEN_KEY", ApiClientTest.await(ApiClient.getInstance().touristRegister("1")).getData().getTouristToken());
        assertTrue(LoginUtils.isLogin());
        model.reloadTask();
        // Waits until the LiveData is filled; the server's task answer carries a box with total 10
        // and current 0.
        ApiClientTest.idleUntil(() -> model.getTaskLiveData().getValue() != null);
        AnswerTaskGetTaskBean.AnswerHomePageBox box = model.getTaskLiveData().getValue().getBox();
        assertEquals(10, box.getTotal());
        assertEquals(0, box.getCurrent());
    }
}
