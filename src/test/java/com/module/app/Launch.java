/*
 * Gives the app tests one way to start the app from its launcher intent, reach the main screen and
 * close everything again. start clears the statics that Robolectric keeps between tests, replaces
 * RxJava's io scheduler with one that counts its unfinished work, starts the server and calls
 * launch. launch drains the main looper, opens each started activity through open, accepts consent
 * and skips the splash until MainActivity shows without a SplashFragment. settle waits on the work
 * counter, and opened holds every controller so that closeFinished, closeAll and stop can take
 * screens through their lifecycle. Call start first and stop after each test; restart needs an
 * earlier start.
 */
package com.module.app;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.google.android.material.tabs.TabLayout;
import com.mob.MobSDK;
import com.mob.adpush.state.AdConfig;
import com.mob.mcl.MCLSDK;
import com.module.answer.data.AnswerDataBase;
import com.module.app.core.app.R;
import com.module.app.ui.common.splash.DialogActivity;
import com.sun.net.httpserver.HttpServer;

import org.greenrobot.eventbus.EventBus;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowMediaPlayer;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicInteger;

import io.reactivex.Scheduler;
import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;

import quadetia.api.ApiClientTest;
import quadetia.app.AppContext;
import quadetia.audio.ClickThrottle;
import quadetia.audio.MmkvStore;
import quadetia.config.AgreementUrls;
import quadetia.splash.SplashFragment;

import static org.robolectric.Shadows.shadowOf;
import static quadetia.api.ApiClientTest.idleUntil;

/**
 * Starts the app as a new user does, for the tests of the jobs: the stand-in server on a free port
 * (the app and the Bugly stand-in's upgrade check pointed at it), the manifest's launcher activity, consent in DialogActivity, the
 * permissions allowed, the splash ad skipped, until the main screen shows with no splash over it and
 * its loads have landed.
 * Nothing of the app's own state is set: the store, the event bus and the question cache (Room) start empty, as in a new
 * process (Robolectric keeps statics between tests).
 */
public final class Launch {
    /**
     * Set by start and cleared by stop; restart reuses it, so it must still be running when
     * restart is called.
     */
    public static HttpServer server;
    /** The pages the main screen started over itself right after the start (opened by the tests that want them). */
    public static final List<Intent> popups = new ArrayList<>();
    /** The screens the start opened, closed again by stop(). */
    static final List<ActivityController<? extends Activity>> opened = new ArrayList<>();
    /** The app's work on RxJava's io scheduler (each request to the server) not yet done. */
    static final AtomicInteger working = new AtomicInteger();
    /**
     * A cached pool creates threads as they are needed, so a submitted task never waits for a free
     * thread.
     */
    static final ExecutorService pool = Executors.newCachedThreadPool();
    /** The io scheduler the app runs on, counting its work in working. */
    static final Scheduler io = Schedulers.from(task -> {
        working.incrementAndGet();
        pool.execute(() -> {
            try {
                task.run();
            } finally {
                working.decrementAndGet();
            }
        });
    });

    private Launch() {
    }

    /** Starts the server and the app; returns the main screen once the splash has left it. */
    public static FragmentActivity start() throws Exception {
        // Every source that Robolectric's MediaPlayer opens reports a duration of 3,600,000 ms,
        // one hour, with no preparation delay.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(3_600_000, 0));
        Application app = RuntimeEnvironment.getApplication();
        AppContext.init(app);
        // With the instance dropped, getInstance builds a new store for this test's Application.
        MmkvStore.instance = null;
        MmkvStore.getInstance(app);
        // Reset so that no click time from an earlier test carries over.
        ClickThrottle.lastClickTime = 0;
        // EventBus.getDefault creates its default instance on first use; nulling the private field
        // drops the subscribers that earlier tests registered.
        Field bus = EventBus.class.getDeclaredField("defaultInstance");
        bus.setAccessible(true);
        bus.set(null, null);
        // Clearing the singleton makes the next use open the database again, so questions cached
        // by earlier tests are not seen.
        Field database = AnswerDataBase.class.getDeclaredField("instance");
        database.setAccessible(true);
        database.set(null, null);
        // Runs before the server and the launch, so the library's singletons are rebuilt on this
        // Application.
        newAdPushProcess();
        // Every Schedulers.io() call the app makes now returns the counting scheduler, and settle
        // depends on that.
        RxJavaPlugins.setIoSchedulerHandler(scheduler -> io);
        server = ApiClientTest.startStandIn();
        // Both are read after startStandIn has run, so statistics requests and the upgrade check
        // get the same base URL the API uses.
        AgreementUrls.HOST_TONGJI = AgreementUrls.baseUrl;
        System.setProperty("bugly.server", AgreementUrls.baseUrl);
        // Granted before the launch, so the app's permission checks during the start already
        // succeed.
        shadowOf(app).grantPermissions(Manifest.permission.READ_PHONE_STATE, Manifest.permission.READ_CALL_LOG,
                Manifest.permission.WRITE_EXTERNAL_STORAGE);

        return launch(app);
    }

    /** The ad push library as a new process has it: no singletons (they hold the Application they started on), no push listeners, settings unset, no consent. */
    public static void newAdPushProcess() throws Exception {
        // Each class keeps a static instance field; nulling it keeps the next use from reaching a
        // singleton that holds an earlier test's Application.
        for (String type : new String[]{"com.mob.adpush.impl.AdSdk", "com.mob.adpush.impl.AdMessageManager",
                "com.mob.adpush.view.InAppAdManager", "com.mob.adpush.view.AdNotification"}) {
            Field instance = Class.forName(type).getDeclaredField("instance");
            instance.setAccessible(true);
            instance.set(null, null);
        }
        // The static list is cleared in place, so pushes are not handed to listeners that earlier
        // tests left behind.
        Field listeners = MCLSDK.class.getDeclaredField("listeners");
        listeners.setAccessible(true);
        ((List<?>) listeners.get(null)).clear();
        AdConfig.loadMode.set(-1);
        AdConfig.autoPreload.set(true);
        AdConfig.selfRender.set(false);
        AdConfig.adListeners.clear();
        AdConfig.adViewCallbacks.clear();
        AdConfig.mobAdListener = null;
        AdConfig.iconRegionStyle = null;
        // Consent ends as refused, so the library is granted it again only through the app's own
        // start.
        MobSDK.submitPolicyGrantResult(false);
    }

    /** The user leaves the app (every screen closed) and starts it again from the launcher, the store and server kept. */
    public static FragmentActivity restart() throws Exception {
        // Popups from the earlier start are dropped, so the list holds only what this launch
        // collects.
        closeAll();
        popups.clear();
        return launch(RuntimeEnvironment.getApplication());
    }

    private static FragmentActivity launch(Application app) throws Exception {
        // front is the screen the user sees; screens holds every opened screen whose started
        // intents are still followed.
        Activity front = open(app.getPackageManager().getLaunchIntentForPackage(app.getPackageName()));
        List<Activity> screens = new ArrayList<>();
        screens.add(front);
        // Up to 1000 rounds, each a looper drain and a 10 ms sleep, about 10 s plus the work
        // itself; after that the AssertionError below ends the start.
        for (int i = 0; i < 1000; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
            // Once the splash has left, what the main screen puts up over itself in the next moment
            // (the new user's red packet, a second after the answer page's entry) goes to popups.
            if (front.getClass().getName().endsWith(".MainActivity") && !splashShowing((FragmentActivity) front)) {
                // Moving the clock on 1500 ms lets the main screen's delayed popups fire before
                // they are collected.
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1500));
                settle();
                // Takes every intent front has started, oldest first; tests that want one open it
                // themselves.
                for (Intent popup; (popup = shadowOf(front).getNextStartedActivity()) != null; ) {
                    popups.add(popup);
                }
                return (FragmentActivity) front;
            }
            // Iterates over a copy, because screens grows inside the loop when a started activity
            // is added.
            for (Activity screen : new ArrayList<>(screens)) {
                // getNextStartedActivity removes the oldest pending intent, so each screen has one
                // intent followed per round and later ones wait for the next round.
                Intent next = shadowOf(screen).getNextStartedActivity();
                if (next == null) {
                    continue;
                }
                Activity started = open(next);
                // The consent dialog is tapped through and its result code is handed back to the
                // screen that started it; the dialog itself never joins screens or becomes front.
                if (started instanceof DialogActivity) {
                    started.findViewById(R.id.dialog_use).performClick();
                    shadowOf(screen).receiveResult(next, shadowOf(started).getResultCode(), null);
                } else {
                    screens.add(started);
                    front = started;
                }
            }
            View skip = front.findViewById(R.id.start_time);
            // The skip control is tapped only in rounds 99, 199 and so on, about once a second,
            // and only while it is shown.
            if (i % 100 == 99 && skip != null && skip.isShown()) {
                skip.performClick();
            }
        }
        // Reached only when 1000 rounds pass without the main screen showing free of the splash.
        throw new AssertionError("the start did not reach the main screen");
    }

    /**
     * Waits as a user waits for the page to load: until every request the app has made is answered
     * and its answer handed to the screen (the clock stands still meanwhile).
     */
    public static void settle() {
        // Work done before the idle has posted its answer, which the idle hands on; the second look
        // catches the requests those answers start.
        idleUntil(() -> {
            // If a request is still running, done is false and the check repeats; if the idle
            // hands on an answer that starts a new request, the second read sees it above zero.
            boolean done = working.get() == 0;
            shadowOf(Looper.getMainLooper()).idle();
            return done && working.get() == 0;
        });
    }

    /**
     * launch calls this to tell whether the splash is still over the main screen.
     */
    private static boolean splashShowing(FragmentActivity screen) {
        for (Fragment fragment : screen.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof SplashFragment) {
                return true;
            }
        }
        return false;
    }

    /** Opens the screen of a started intent (closed again by stop()); the screens that finished are closed first. */
    @SuppressWarnings("unchecked")
    public static Activity open(Intent intent) throws ClassNotFoundException {
        closeFinished();
        // The class comes from the intent's component, so only explicit intents can be opened; a
        // null component fails here.
        Class<? extends Activity> type = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
        // setup runs create, start, postCreate, resume and visible, so the activity is returned
        // resumed and shown.
        ActivityController<? extends Activity> controller = Robolectric.buildActivity(type, intent).setup();
        opened.add(controller);
        return controller.get();
    }

    /** Opens the screen that the given one started last (a popup, a settings page). */
    public static Activity openStarted(Activity from) throws ClassNotFoundException {
        // Takes the oldest intent not yet taken from that screen; launch has already moved the
        // main screen's early starts into popups.
        Intent next = shadowOf(from).getNextStartedActivity();
        if (next == null) {
            throw new AssertionError("nothing was started from " + from.getClass().getSimpleName());
        }
        Activity started = open(next);
        // One drain lets what the new screen posted during setup run before the test looks at it.
        shadowOf(Looper.getMainLooper()).idle();
        return started;
    }

    /** Takes the screens that have finished (finish() called) through pause, stop and destroy, as the system does. */
    public static void closeFinished() {
        // Only screens that are finishing and not yet destroyed are taken through, so none is
        // destroyed twice; the controllers stay in opened.
        for (ActivityController<? extends Activity> controller : opened) {
            if (controller.get().isFinishing() && !controller.get().isDestroyed()) {
                controller.pause().stop().destroy();
            }
        }
        // Drains the looper so work posted by those lifecycle calls is done before returning.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The main screen's tab fragment of the given type. */
    public static <T extends Fragment> T tab(FragmentActivity main, Class<T> type) {
        for (Fragment fragment : main.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(fragment)) {
                return type.cast(fragment);
            }
        }
        throw new AssertionError("no " + type.getSimpleName());
    }

    /** Taps the main screen's tab (0 video, 1 answer, 2 task, 3 withdraw) and waits for the loads it starts. */
    public static void tapTab(FragmentActivity main, int index) {
        // Screens finished since the last step are destroyed before the tab is tapped.
        closeFinished();
        ((TabLayout) main.findViewById(R.id.answer_main_tablayout)).getTabAt(index).view.performClick();
        settle();
    }

    private static void closeAll() {
        // Unlike closeFinished, this destroys every screen still alive, finishing or not, and then
        // forgets all controllers.
        for (ActivityController<? extends Activity> controller : opened) {
            if (!controller.get().isDestroyed()) {
                controller.pause().stop().destroy();
            }
        }
        opened.clear();
    }

    /** Closes every screen the start opened and stops the server. */
    public static void stop() {
        closeAll();
        popups.clear();
        // The check lets stop run after a start that failed before the server was up, and nulling
        // makes a second stop change nothing.
        if (server != null) {
            server.stop(0);
            server = null;
        }
    }
}
