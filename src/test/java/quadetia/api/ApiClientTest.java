/*
 * Runs real requests from ApiClient and the repository against an in-process HttpServer that
 * StandInServer starts on a free port. It then checks what the responses leave in MmkvStore,
 * AdConfigCache, TrackingCache and ShumeiStatus. startServer prepares AppContext and MmkvStore
 * before the server starts. startStandIn repoints AgreementUrls at the new port and clears
 * ApiClient.service. idleUntil and await are public helpers the UI tests also use to pump the main
 * looper until a value or an error has arrived.
 */
package quadetia.api;

import android.app.Application;
import android.os.Looper;

import com.module.answer.http.entity.AnswerConfigData;
import com.module.answer.bean.AnswerWithDrawalDetailBean;
import com.module.answer.http.entity.AnswerListBean;
import com.module.answer.http.entity.AnswerRedMoneyCashoutBean;
import com.module.answer.http.entity.AnswerSubjectBean;
import com.module.common.base.HttpResult;
import com.module.common.data.entity.BaseData;
import com.sun.net.httpserver.HttpServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import io.reactivex.Observable;
import io.reactivex.observers.TestObserver;

import quadetia.app.AppContext;
import quadetia.audio.MmkvStore;
import quadetia.callback.BaseResultObserver;
import quadetia.config.ConfigKeys;
import quadetia.config.AgreementUrls;
import quadetia.data.DataCallback;
import quadetia.repository.RepositoryManager;
import quadetia.store.AdConfigCache;
import quadetia.store.ShumeiStatus;
import quadetia.store.TrackingCache;
import standin.StandInServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * ApiClient (ApiFactory, the common headers, the Retrofit service and the beans) against the
 * running stand-in server, and the downloaded config applied to the stores.
 */
@RunWith(RobolectricTestRunner.class)
public class ApiClientTest {
    /**
     * The server for the current test, stopped in stopServer after each one.
     */
    HttpServer server;

    @Before
    public void startServer() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        AppContext.init(app);
        MmkvStore.getInstance(app);
        server = startStandIn();
    }

    /**
     * Starts the stand-in server on a free port and points the app's base URL at it, and the
     * agreement pages, which AgreementUrls builds from the base URL when it loads.
     */
    public static HttpServer startStandIn() throws Exception {
        // Port 0 lets the OS choose any free port; the chosen port is read back from getAddress().
        HttpServer server = StandInServer.start(0, "stubs/standin/questions.txt");
        AgreementUrls.baseUrl = "http://127.0.0.1:" + server.getAddress().getPort() + "/";
        AgreementUrls.USER_AGREEMENT_URL = AgreementUrls.baseUrl + "agreement/user.html";
        AgreementUrls.PRIVACY_AGREEMENT_URL = AgreementUrls.baseUrl + "agreement/privacy.html";
        // Set to null after the URLs change, since each test's server gets a different port.
        ApiClient.service = null;
        return server;
    }

    @After
    public void stopServer() {
        server.stop(0);
    }

    /**
     * Runs the main looper until done, for at most 10 s of real time: the service hands each result
     * to the main thread. It waits with Thread.sleep, which leaves the app's paused clock where it is
     * (SystemClock.sleep would move it on with each turn, and run out the app's countdowns while a
     * slow request is under way).
     */
    public static void idleUntil(BooleanSupplier done) {
        // 2000 turns with a 5 ms sleep each give the 10 s bound. The condition is checked before
        // each turn, so one already true costs nothing. On timeout it simply returns, so callers
        // assert afterwards.
        for (int i = 0; i < 2000 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(5);
            } catch (InterruptedException e) {
                // Interruption is rethrown unchecked so neither this method nor its callers have
                // to declare InterruptedException.
                throw new IllegalStateException(e);
            }
        }
    }

    public static <T> T await(Observable<T> request) {
        // test() subscribes at once. The wait ends on the first value or on an error,
        // assertNoErrors turns an error into a failure, and only the first value is returned.
        TestObserver<T> observer = request.test();
        idleUntil(() -> observer.valueCount() > 0 || observer.errorCount() > 0);
        observer.assertNoErrors();
        return observer.values().get(0);
    }

    @Test
    public void registersTouristThroughTheRepositoryAndReadsConfigBackIntoStores() {
        // The stored token and register code are emptied first, so the non-empty token asserted
        // below must come from this call.
        MmkvStore.put("TOURIST_TOKEN_KEY", "");
        MmkvStore.put("REGISTER_CODE_KEY", "");
        List<BaseData> received = new ArrayList<>();
        RepositoryManager.getInstance().getAnswerRepository().ensureTouristToken(new DataCallback() {
            @Override
            public void onSuccess(BaseData data) {
                received.add(data);
            }

            @Override
            public void onFailure(Throwable t) {
            }
        });
        idleUntil(() -> !received.isEmpty());

        String token = MmkvStore.getString("TOURIST_TOKEN_KEY");
        assertFalse(token.isEmpty());
        AnswerConfigData config = (AnswerConfigData) received.get(0);
        // The returned sid is "sid-" followed by the new token, and the same sid is stored under
        // SP_SID_KEY.
        assertEquals("sid-" + token, config.getSid());
        assertEquals(config.getSid(), MmkvStore.getString("SP_SID_KEY"));
        // The downloaded config has filled the ad, tracking and status stores, and the stored
        // "Token" string contains the tourist token.
        assertEquals("zone_is_open", AdConfigCache.getInstance().getAdConfig("is_open").zoneid);
        assertEquals("is_question_right_allin_et", AdConfigCache.getInstance().getAdConfig("is_question_right_allin_et").keyad);
        assertEquals(token, TrackingCache.getInstance().trackingList.get(0).value);
        assertEquals(2, ShumeiStatus.getInstance().getStatus());
        assertTrue(MmkvStore.getString("Token").contains(token));
    }

    @Test
    public void withdrawalOverTheBalanceIsRefusedAndOneWithinItIsListed() throws Exception {
        List<String> withdrawn = new ArrayList<>();
        List<String> answered = new ArrayList<>();
        BaseResultObserver<HttpResult<AnswerRedMoneyCashoutBean>> observer = new BaseResultObserver<HttpResult<AnswerRedMoneyCashoutBean>>() {
            @Override
            public void onSuccess(HttpResult<AnswerRedMoneyCashoutBean> httpResult) {
                // The callers publish results with LiveData.setValue, which only the main thread may call.
                if (Looper.myLooper() == Looper.getMainLooper()) {
                    // Values delivered on any other thread are not recorded, so the later
                    // assertions hold only for results handed to the main thread.
                    withdrawn.add(httpResult.data.money);
                }
            }

            @Override
            public void onFinish() {
                // onFinish runs for refusals as well, so the waits count finished requests in
                // answered, not successes.
                answered.add("done");
            }
        };
        // Set to 1 beforehand so the check below shows that the refused withdrawal reset it to 0.
        MmkvStore.put(ConfigKeys.failureFlagKey, 1);
        // 0.3 is over the starting balance: the request finishes but onSuccess records nothing.
        ApiClient.getInstance().withdrawRed("0.3", "6").subscribe(observer);
        idleUntil(() -> answered.size() == 1);
        assertTrue(withdrawn.isEmpty());
        assertEquals(0, MmkvStore.getInt(ConfigKeys.failureFlagKey).intValue());

        for (int i = 0; i < 6; i++) {
            // Six silent "douyao" actions, each awaited without error, raise the balance so that
            // 0.3 falls within it.
            await(ApiClient.getService().silentAction("douyao", "0", "0", "0", "0", "0", "7", ""));
        }
        ApiClient.getInstance().withdrawRed("0.3", "8").subscribe(observer);
        idleUntil(() -> answered.size() == 2);
        assertEquals("0.3", withdrawn.get(0));
        // The one successful withdrawal is listed once, at 0.3, and afterwards the mine data shows
        // 0.00.
        List<AnswerWithDrawalDetailBean.WithDrawalListDetailBean> records =
                await(ApiClient.getInstance().fetchWithdrawalDetail("1", "9")).getData().getWithdrawalList();
        assertEquals(1, records.size());
        assertEquals("0.3", records.get(0).getMoney());
        assertEquals("0.00", await(ApiClient.getInstance().getMineData("10")).getData().getMoney());
    }
}
