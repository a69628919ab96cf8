package quadetia.answerdouble;

import com.module.answer.http.entity.AnswerMineListBean;
import com.module.common.bean.AnswerDoActionBean;
import com.sun.net.httpserver.HttpServer;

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

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

/**
 * The double-reward page's model submits the doubled red and gold amounts; the server credits them.
 */
@RunWith(RobolectricTestRunner.class)
public class AnswerDoubleViewModelTest {
    HttpServer server;

    @Before
    public void startServer() throws Exception {
        AppContext.init(RuntimeEnvironment.getApplication());
        MmkvStore.getInstance(RuntimeEnvironment.getApplication());
        server = ApiClientTest.startStandIn();
    }

    @After
    public void stopServer() {
        server.stop(0);
    }

    @Test
    public void submitCreditsTheDoubledRewardToTheBalances() throws Exception {
        AnswerViewModel viewModel = new AnswerViewModel();
        viewModel.submitAnswer("30", "5000", "douyao", "1", "2", "[\"2.0\"]");
        ApiClientTest.idleUntil(() -> viewModel.getDoActionResult().getValue() != null);
        AnswerDoActionBean result = viewModel.getDoActionResult().getValue();
        assertNotNull(result);
        assertEquals(5000, result.getRedmoney().num);
        assertEquals(30, result.getYuanbao().num);
        AnswerMineListBean mine = ApiClientTest.await(ApiClient.getService().getMineData("0")).data;
        assertEquals("0.5", mine.money);
        assertEquals("30", mine.lngotsNum);
    }
}
