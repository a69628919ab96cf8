/*
 * Points AgreementUrls.HOST_TONGJI at a local HTTP server, runs OaidRetryTask once and advances
 * the main looper three hours so that a rescheduled run fires. The server's tongji/list page is
 * then polled until both uploads appear. One upload must carry adnum 0 and the other adnum 3, and
 * none may carry 6.
 */
package quadetia.oaid.task;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import com.sun.net.httpserver.HttpServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.InputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.concurrent.TimeUnit;

import quadetia.app.AppContext;
import quadetia.audio.MmkvStore;
import quadetia.audio.TaskScheduler;
import quadetia.config.AgreementUrls;
import standin.StandInServer;

/** The OAID retry task reports its count to the stats host and runs again every three hours. */
@RunWith(RobolectricTestRunner.class)
public class OaidRetryTaskTest {
    @Test
    public void reportsAndRepeatsEveryThreeHours() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        AppContext.init(app);
        MmkvStore.getInstance(app);
        // Port 0 lets the system pick a free port, which is read back on the next line to build
        // the host URL.
        HttpServer server = StandInServer.start(0, "stubs/standin/questions.txt");
        String host = "http://127.0.0.1:" + server.getAddress().getPort() + "/";
        // A static field, so every request the task builds from it goes to this server.
        AgreementUrls.HOST_TONGJI = host;
        try {
            new OaidRetryTask(new TaskScheduler()).run();
            // This is virtual time on the main looper; three hours is enough for the one repeat
            // the task schedules but not for the one after it.
            shadowOf(Looper.getMainLooper()).idleFor(3, TimeUnit.HOURS);
            String list = "";
            // the two uploads go on their own threads: either may arrive first
            for (int i = 0; i < 100 && !(list.contains("\"adnum\":\"0\"") && list.contains("\"adnum\":\"3\"")); i++) {
                Thread.sleep(50);
                try (InputStream in = new URL(host + "tongji/list").openStream()) {
                    list = new String(in.readAllBytes(), StandardCharsets.UTF_8);
                }
            }
            assertTrue(list, list.contains("\"adnum\":\"0\""));
            assertTrue(list, list.contains("\"adnum\":\"3\""));
            // The absence of 6 shows that the task ran no third time within the three hours.
            assertTrue(list, !list.contains("\"adnum\":\"6\""));
        } finally {
            server.stop(0);
        }
    }
}
