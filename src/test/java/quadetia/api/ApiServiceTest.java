package quadetia.api;

import com.module.answer.http.entity.AnswerConfigData;
import com.module.answer.http.entity.AnswerListBean;
import com.module.answer.http.entity.AnswerSubjectBean;
import com.module.common.data.entity.ADConfig;
import com.sun.net.httpserver.HttpServer;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;

import quadetia.cache.HeaderInterceptor;
import quadetia.http.ServiceFactory;
import standin.StandInServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

/**
 * The HTTP layer (ServiceFactory, HeaderInterceptor, ApiService and the beans) against the running
 * stand-in server.
 */
public class ApiServiceTest {
    static HttpServer server;

    @BeforeClass
    public static void startServer() throws Exception {
        server = StandInServer.start(0, "stubs/standin/questions.txt");
    }

    @AfterClass
    public static void stopServer() {
        server.stop(0);
    }

    static ApiService service(String androidId) {
        HashMap<String, Object> headers = new HashMap<>();
        headers.put("androdid", androidId);
        headers.put("sid", null);
        return ServiceFactory.Companion.getInstance().createService("http://127.0.0.1:" + server.getAddress().getPort() + "/",
                ApiService.class, Collections.singletonList(new HeaderInterceptor(headers)));
    }

    @Test
    public void registersTouristAndReadsConfigBack() {
        ApiService api = service("device-a");
        String token = api.touristRegister("1").blockingFirst().getData().getTouristToken();
        assertFalse(token.isEmpty());
        // The device header goes out with each request: the same device keeps its token, another gets its own.
        assertEquals(token, api.register("2").blockingFirst().getData().getTouristToken());
        assertNotEquals(token, service("device-b").register("3").blockingFirst().getData().getTouristToken());

        AnswerConfigData config = api.timestamp("4").blockingFirst().getData();
        assertEquals("sid-" + token, config.getSid());
        assertEquals(token, config.bdtoken.get(0).token);
        List<String> keys = new ArrayList<>();
        for (ADConfig ad : config.ad) {
            keys.add(ad.keyad);
        }
        assertTrue(keys.contains("is_open"));
        assertTrue(keys.contains("is_question_right_allin_et"));
    }

    @Test
    public void rightAndWrongOptionComeBackDifferently() {
        ApiService api = service("device-c");
        AnswerListBean question = api.loadAnswerPage("", 0, "1", "1").blockingFirst().getData().getList().get(0);
        String right = question.getAnswerSecret();
        String wrong = question.getAnswer().get(0).equals(right) ? question.getAnswer().get(1) : question.getAnswer().get(0);

        AnswerSubjectBean rightResult = api.submitSubjectAnswer(question.getAnswerId(), right, "answer",
                question.getAnswerTitle(), "5", "1", question.getType()).blockingFirst().getData();
        AnswerSubjectBean wrongResult = api.submitSubjectAnswer(question.getAnswerId(), wrong, "answer",
                question.getAnswerTitle(), "6", "1", question.getType()).blockingFirst().getData();
        assertEquals(1, rightResult.getStatus());
        assertEquals(1, rightResult.getLianduiNumber());
        assertEquals(2, wrongResult.getStatus());
        assertEquals(0, wrongResult.getLianduiNumber());
        assertEquals(right, wrongResult.getRightAnswer());
        assertEquals(1, wrongResult.getRightCount());
    }
}
