/*
 * Sends one report of each kind through AdReporter to a local server set as
 * AgreementUrls.HOST_TONGJI. It then polls the server's tongji/list until five datatype entries
 * appear. Each type and three of the sent values are looked for in the JSON text, and the server
 * is stopped in finally.
 */
package quadetia.adreport;

import android.app.Application;

import com.sun.net.httpserver.HttpServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.InputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;

import quadetia.app.AppContext;
import quadetia.audio.MmkvStore;
import quadetia.config.AgreementUrls;
import standin.StandInServer;

import static org.junit.Assert.assertTrue;

/**
 * The ad statistics reach the stand-in server's stats host with the fields AdReporter builds.
 */
@RunWith(RobolectricTestRunner.class)
public class AdReporterTest {
    @Test
    public void triggerShowCloseClickFailReachTheStatsHost() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        AppContext.init(app);
        MmkvStore.getInstance(app);
        HttpServer server = StandInServer.start(0, "stubs/standin/questions.txt");
        String host = "http://127.0.0.1:" + server.getAddress().getPort() + "/";
        AgreementUrls.HOST_TONGJI = host;
        try {
            AdReporter.reportTrigger("is_open", "topon_open");
            AdReporter.reportShow("is_open", "topon_open", "0", "zone_is_open", "src", "app", "30.0");
            AdReporter.reportClose("is_open", "topon_open");
            AdReporter.reportClick("is_open", "topon_open");
            AdReporter.reportFail("is_open", "topon_open", "3001");
            String list = "";
            // The list is read every 50 ms, at most 100 times. The assertions run even if fewer
            // than five entries arrived, and each message carries the list text.
            for (int i = 0; i < 100 && count(list) < 5; i++) {
                Thread.sleep(50);
                try (InputStream in = new URL(host + "tongji/list").openStream()) {
                    list = new String(in.readAllBytes(), StandardCharsets.UTF_8);
                }
            }
            for (String type : new String[]{"触发", "展现", "关闭", "点击", "失败"}) {
                assertTrue(type + " in " + list, list.contains("\"datatype\":\"" + type + "\""));
            }
            assertTrue(list.contains("\"ecpm\":\"30.0\""));
            assertTrue(list.contains("\"adCode\":\"3001\""));
            assertTrue(list.contains("\"abtype\":\"topon_open\""));
        } finally {
            server.stop(0);
        }
    }

    static int count(String list) {
        // A limit of -1 keeps trailing empty pieces, so n occurrences give n+1 parts. For example,
        // five datatype keys give six parts, so count returns 5.
        return list.split("\"datatype\"", -1).length - 1;
    }
}
