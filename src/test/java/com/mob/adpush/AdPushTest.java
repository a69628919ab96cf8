/*
 * Exercises the ad push library end to end under Robolectric: consent through MobSDK, then
 * AdSdk.init and the message listener, then the public AdPush calls that fetch, push, show and
 * click ads. Fetched ads come from an HttpServer on a loopback port, which serve points the
 * library at through the adpush.server system property; pushed ads enter through MCLSDK.deliver.
 * The library works on its own threads, so the tests wait with await, which idles the main looper
 * while it polls a condition, and they record listener calls into the shared events list. Every
 * push test calls start first, because start waits for the click receiver that init registers.
 */
package com.mob.adpush;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.os.Parcel;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.mob.MobSDK;
import com.module.app.Launch;
import com.mob.adpush.impl.AdMessageManager;
import com.mob.adpush.impl.AdSdk;
import com.mob.adpush.impl.PersistentAdQueue;
import com.mob.adpush.state.AdConfig;
import com.mob.adpush.ui.IconAdDialog;
import com.mob.adpush.util.TaskExecutor;
import com.mob.adpush.view.AdClickBroadcastReceiver;
import com.mob.mcl.MCLSDK;
import com.mob.tools.utils.ResHelper;
import com.sun.net.httpserver.HttpServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowApplication;

import java.awt.image.BufferedImage;
import java.io.File;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.CountDownLatch;
import java.util.function.BooleanSupplier;

import javax.imageio.ImageIO;

/**
 * The jobs of the ad push library, from its start (MobSDK consent, AdSdk.init, the push listener)
 * to its public AdPush calls. Ad requests go to a loopback server started here; pushes go through
 * the push-channel stand-in.
 */
@RunWith(RobolectricTestRunner.class)
public class AdPushTest {
	/**
	 * Marked with MobAdTag; the first test expects AdConfig.loadMode to be 1 while this activity
	 * is resumed and 0 after it pauses.
	 */
	@MobAdTag
	public static class TaggedActivity extends Activity {
	}

	/**
	 * Carries no MobAdTag; the push tests use it as the host screen for in-app banners and
	 * floating icons.
	 */
	public static class PlainActivity extends Activity {
	}

	private Application app;
	private HttpServer server;
	/**
	 * Shared by every RecordingMobListener in the test; it is a copy-on-write list because the
	 * library may call its listeners from other threads while the test thread reads it.
	 */
	private final List<String> events = new CopyOnWriteArrayList<>();

	@Before
	public void setUp() throws Exception {
		app = RuntimeEnvironment.getApplication();
		// Each test gets a new Application: the SDK's singletons start again on it.
		Launch.newAdPushProcess();
		// The app key given here reaches the ad request body, as the getAd test checks. Consent is
		// granted by default, and only the first test withdraws it.
		MobSDK.init(app, "test-appkey");
		MobSDK.submitPolicyGrantResult(true);
	}

	@After
	public void tearDown() {
		// Only the tests that fetch ads call serve, so in the others there is no server to stop.
		if (server != null) {
			server.stop(0);
		}
	}

	/**
	 * Without consent, init must not register AdClickBroadcastReceiver even after a wait. Once
	 * consent is given, start registers it, and a tagged activity sets loadMode to 1 while it is
	 * resumed and back to 0 when it pauses.
	 */
	@Test
	public void startRegistersClickReceiverAfterConsentAndFollowsTaggedActivities() throws Exception {
		MobSDK.submitPolicyGrantResult(false);
		AdSdk.getInstance().init();
		Thread.sleep(300); // time enough for init's thread, had it started
		assertFalse(receiverRegistered());

		MobSDK.submitPolicyGrantResult(true);
		start();
		ActivityController<TaggedActivity> tagged = Robolectric.buildActivity(TaggedActivity.class).setup();
		assertEquals(1, AdConfig.loadMode.get());
		tagged.pause();
		assertEquals(0, AdConfig.loadMode.get());
	}

	/**
	 * One fetch for three tags returns three ads, listed in the same order as the tags. adType 3
	 * comes back as an icon view, adType 2 with templateType 2 as an in-app view whose
	 * adpush_tvTitle holds the title, and adType 1 as a system notification with a content intent.
	 * Every callback must run on the main looper.
	 */
	@Test
	public void getAdHandsViewsAndNotificationsByTagToTheCallbacksOnTheMainThread() throws Exception {
		String image = imageUrl();
		List<String> requests = serve("{\"ads\":["
				+ "{\"adName\":\"icon\",\"adType\":3,\"imageUrl\":\"" + image + "\",\"actionUrl\":\"https://example.org/i\"},"
				+ "{\"adName\":\"inner\",\"adType\":2,\"templateType\":2,\"title\":\"Inner title\",\"actionUrl\":\"https://example.org/n\"},"
				+ "{\"adName\":\"noti\",\"adType\":1,\"templateType\":3,\"title\":\"Noti title\",\"actionUrl\":\"https://example.org/s\"}]}");
		RecordingCallback callback = new RecordingCallback();

		AdPush.getAd(new String[]{"icon_slot", "inner_slot", "noti_slot"}, callback, new RecordingListener());
		// The wait covers only notifications, so the icon and in-app asserts below expect those
		// callbacks to have run by the time the system notification callback has.
		await(() -> callback.notifications != null);

		// The first recorded request body must name the icon slot and carry the app key from
		// setUp.
		assertTrue(requests.get(0).contains("icon_slot") && requests.get(0).contains("test-appkey"));
		assertFalse(callback.offMainThread);
		assertNotNull(callback.icons.get("icon_slot"));
		assertEquals("Inner title", textOf(callback.inner.get("inner_slot"), "adpush_tvTitle"));
		assertNotNull(callback.notifications.get("noti_slot").contentIntent);
	}

	/**
	 * The pushed adType 2 ad expires an hour later (now plus 3600000 ms) and arrives while in-app
	 * ads are open and an activity is resumed. It must appear as a banner in that window, report
	 * an exposure and be stored in msg_in_app_db. A click on its adpush_llView container must
	 * report a click, open its actionUrl and take the banner out of the window.
	 */
	@Test
	public void pushedInAppAdIsShownAsABannerAndItsQueueSurvivesARestart() throws Exception {
		start();
		AdPush.setMobAdListener(new RecordingMobListener());
		ActivityController<PlainActivity> activity = Robolectric.buildActivity(PlainActivity.class).setup();
		AdPush.setOpenInnerAd(true);

		MCLSDK.deliver(201, "push_slot", "{\"adName\":\"spring\",\"adType\":2,\"templateType\":2,\"title\":\"Spring sale\","
				+ "\"actionUrl\":\"https://example.org/sale\",\"expireTime\":" + (System.currentTimeMillis() + 3600_000L) + "}");
		await(() -> find(activity.get().getWindow().getDecorView(), "Spring sale") != null);

		assertTrue(events.contains("exposure"));
		// A new PersistentAdQueue over the same name reads what the library stored, as a restarted
		// process would. The await allows for the write to finish on another thread.
		await(() -> new PersistentAdQueue("msg_in_app_db").size() == 1);
		PersistentAdQueue restarted = new PersistentAdQueue("msg_in_app_db");
		assertEquals(1, restarted.size());
		assertTrue(restarted.containsAdName("spring"));

		View body = find(activity.get().getWindow().getDecorView(), "Spring sale");
		// Climbs from the title text up to the container found by its id name, because the click
		// is made on that container and not on the text.
		while (body.getId() != app.getResources().getIdentifier("adpush_llView", "id", app.getPackageName())) {
			body = (View) body.getParent();
		}
		body.performClick();
		assertTrue(events.contains("click"));
		assertEquals("https://example.org/sale", shadowOf(app).getNextStartedActivity().getDataString());
		assertNull(find(activity.get().getWindow().getDecorView(), "Spring sale"));
	}

	/**
	 * The asserts read setIconRegion's first and third arguments as the dialog's left margin and
	 * width, both in dp, so 10 and 100 become dipToPx(10) and dipToPx(100). The ad's position 3
	 * gives the dialog's first child the gravity TOP|RIGHT.
	 */
	@Test
	public void pushedIconAdFloatsAtItsPlaceInsideTheIconRegion() throws Exception {
		start();
		AdPush.setIconRegion(10, 20, 100, 120);
		ActivityController<PlainActivity> activity = Robolectric.buildActivity(PlainActivity.class).setup();
		AdPush.setOpenInnerAd(true);

		MCLSDK.deliver(201, "icon_slot", "{\"adName\":\"float\",\"adType\":3,\"position\":3,\"imageUrl\":\"" + imageUrl() + "\","
				+ "\"items\":[{\"deepLink\":\"app://offer\"}]}");
		ViewGroup decor = (ViewGroup) activity.get().getWindow().getDecorView();
		// The floating icon is expected to be the last child added to the decor view.
		await(() -> decor.getChildAt(decor.getChildCount() - 1) instanceof IconAdDialog);

		IconAdDialog dialog = (IconAdDialog) decor.getChildAt(decor.getChildCount() - 1);
		FrameLayout.LayoutParams region = (FrameLayout.LayoutParams) dialog.getLayoutParams();
		assertEquals(ResHelper.dipToPx(app, 100), region.width);
		assertEquals(ResHelper.dipToPx(app, 10), region.leftMargin);
		assertEquals(Gravity.TOP | Gravity.RIGHT, ((FrameLayout.LayoutParams) dialog.getChildAt(0).getLayoutParams()).gravity);
	}

	/**
	 * With self-render on, pushed ads wait in AdMessageManager.inAppMessages until a view callback
	 * is registered for their slot. Then the expired ad is dropped and the fresh one reaches the
	 * callback as a view. Once that view is displayed, it reports onShow to the slot's listener.
	 */
	@Test
	public void selfRenderHandsTheQueuedAdToItsViewCallbackAndDropsExpiredOnes() throws Exception {
		start();
		AdPush.enableSelfRender(true);
		RecordingListener slotListener = new RecordingListener();
		AdPush.registerAdListener("self_slot", slotListener);
		long now = System.currentTimeMillis();
		// The first ad expired a second ago (now minus 1000 ms); the second expires an hour later
		// (now plus 3600000 ms).
		MCLSDK.deliver(201, "old_slot", "{\"adName\":\"old\",\"adType\":3,\"imageUrl\":\"" + imageUrl() + "\",\"expireTime\":" + (now - 1000) + "}");
		MCLSDK.deliver(201, "self_slot", "{\"adName\":\"fresh\",\"adType\":3,\"imageUrl\":\"" + imageUrl() + "\",\"expireTime\":" + (now + 3600_000L) + "}");
		// The latch task is posted after both deliveries, so awaiting it waits until TaskExecutor
		// has reached that task.
		CountDownLatch parsed = new CountDownLatch(1);
		TaskExecutor.post(parsed::countDown);
		parsed.await();
		shadowOf(Looper.getMainLooper()).idle(); // no view callback yet: both views are dropped
		// Both messages are still queued, the expired one included, because no view callback has
		// taken from the queue yet.
		assertEquals(2, AdMessageManager.getInstance().inAppMessages.size());

		List<View> views = new CopyOnWriteArrayList<>();
		// Registering the callback is what releases the queue; the await then sees exactly one
		// view, the one for the fresh ad.
		AdPush.registerAdViewCallBack("self_slot", views::add);
		await(() -> views.size() == 1);

		assertEquals(1, AdMessageManager.getInstance().inAppMessages.size());
		assertFalse(AdMessageManager.getInstance().inAppMessages.containsAdName("old"));
		Activity activity = Robolectric.buildActivity(PlainActivity.class).setup().get();
		// The slot listener records show:self_slot only once the view is attached to a window.
		activity.addContentView(views.get(0), new ViewGroup.LayoutParams(100, 100));
		assertTrue(slotListener.events.contains("show:self_slot"));
	}

	/**
	 * Under AdBtState.CLOSE, a pushed system ad is held in pushQueue and no notification is
	 * posted. setOpenNotiAd(true) later posts the held ad and reports an exposure.
	 */
	@Test
	public void closedNotificationSwitchQueuesSystemAdsUntilItIsOpenedAgain() throws Exception {
		start();
		AdPush.setMobAdListener(new RecordingMobListener());
		AdPush.setAdBt(AdBtState.CLOSE);
		NotificationManager manager = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);

		MCLSDK.deliver(201, "noti_slot", "{\"adName\":\"n1\",\"adType\":1,\"templateType\":6,\"title\":\"Held\"}");
		await(() -> AdMessageManager.getInstance().pushQueue != null && AdMessageManager.getInstance().pushQueue.size() == 1);
		assertEquals(0, shadowOf(manager).getAllNotifications().size());

		AdPush.setOpenNotiAd(true);
		await(() -> shadowOf(manager).getAllNotifications().size() == 1);
		assertTrue(events.contains("exposure"));
	}

	/**
	 * The content and delete intents of a fetched system notification are broadcast as the system
	 * would hand them over. They must reach AdClickBroadcastReceiver, which reports click and then
	 * dismiss to the getAd listener, reports click and close to the MobAdListener, and opens the
	 * actionUrl.
	 */
	@Test
	public void notificationClickAndDismissReachTheReceiverAndTheAppsListeners() throws Exception {
		start();
		AdPush.setMobAdListener(new RecordingMobListener());
		serve("{\"ads\":[{\"adName\":\"noti\",\"adType\":1,\"templateType\":5,\"title\":\"Tap me\",\"actionUrl\":\"https://example.org/tap\"}]}");
		RecordingCallback callback = new RecordingCallback();
		RecordingListener listener = new RecordingListener();
		AdPush.getAd(new String[]{"noti_slot"}, callback, listener);
		await(() -> callback.notifications != null);
		Notification notification = callback.notifications.get("noti_slot");

		// as the system hands them over: the intents pass through a parcel
		app.sendBroadcast(parcelled(shadowOf(notification.contentIntent).getSavedIntent()));
		// Idling between the two broadcasts lets the receiver finish the click before the dismiss
		// arrives; the ordered list comparison below depends on that.
		shadowOf(Looper.getMainLooper()).idle();
		app.sendBroadcast(parcelled(shadowOf(notification.deleteIntent).getSavedIntent()));
		shadowOf(Looper.getMainLooper()).idle();

		assertEquals(List.of("click:noti_slot", "dismiss:noti_slot"), listener.events);
		assertTrue(events.contains("click") && events.contains("close"));
		assertEquals("https://example.org/tap", shadowOf(app).getNextStartedActivity().getDataString());
	}

	/**
	 * Runs the library start in the order the tests need: init, then the message listener, then a
	 * wait for the click receiver. The first test shows that the receiver is not registered
	 * without consent, and in that case this await times out.
	 */
	private void start() throws Exception {
		AdSdk.getInstance().init();
		AdMessageManager.getInstance().registerMessageListener();
		await(this::receiverRegistered);
		Thread.sleep(500); // the rest of init (clearing the cache) runs on its thread
	}

	/**
	 * True once Robolectric lists an AdClickBroadcastReceiver among the application's registered
	 * receivers.
	 */
	private boolean receiverRegistered() {
		for (ShadowApplication.Wrapper wrapper : shadowOf(app).getRegisteredReceivers()) {
			if (wrapper.getBroadcastReceiver() instanceof AdClickBroadcastReceiver) {
				return true;
			}
		}
		return false;
	}

	/**
	 * Starts an HttpServer on a loopback port; port 0 lets the system pick a free one. The server
	 * answers every request to /a_p/getAdv with 200 and the same JSON, and records each request
	 * body as UTF-8 text. It is kept in the field so that tearDown stops it.
	 */
	private List<String> serve(String answer) throws Exception {
		List<String> requests = new CopyOnWriteArrayList<>();
		server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
		server.createContext("/a_p/getAdv", exchange -> {
			requests.add(new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8));
			byte[] body = answer.getBytes(StandardCharsets.UTF_8);
			// The length sent is the byte count of the UTF-8 body, not its character count, so
			// multi-byte text is still framed correctly.
			exchange.sendResponseHeaders(200, body.length);
			try (OutputStream out = exchange.getResponseBody()) {
				out.write(body);
			}
		});
		server.start();
		System.setProperty("adpush.server", "http://127.0.0.1:" + server.getAddress().getPort());
		return requests;
	}

	/**
	 * Writes an 8 by 8 PNG to a temp file that is deleted when the JVM exits, and returns its
	 * file: URI, so ad images point to a local file rather than the network.
	 */
	private static String imageUrl() throws Exception {
		File file = File.createTempFile("adpush", ".png");
		file.deleteOnExit();
		ImageIO.write(new BufferedImage(8, 8, BufferedImage.TYPE_INT_RGB), "png", file);
		return file.toURI().toString();
	}

	/**
	 * Round-trips the intent through a Parcel so that its extras arrive marshalled, as they do
	 * when they come from the system; the read position is reset to 0 before the copy is read
	 * back. The copy is given the library's class loader so that extras of the library's own
	 * classes can be rebuilt when the receiver reads them.
	 */
	private static Intent parcelled(Intent intent) {
		Parcel parcel = Parcel.obtain();
		intent.writeToParcel(parcel, 0);
		parcel.setDataPosition(0);
		Intent copy = Intent.CREATOR.createFromParcel(parcel);
		parcel.recycle();
		copy.setExtrasClassLoader(AdListener.class.getClassLoader());
		return copy;
	}

	/**
	 * Polls up to 500 times, idling the main looper before each check and sleeping 10 ms after
	 * each miss, so about five seconds plus the idle time pass before the test fails with "timed
	 * out". The looper is idled first because work posted to the main looper does not run on its
	 * own under Robolectric while the test thread waits.
	 */
	private static void await(BooleanSupplier done) throws InterruptedException {
		for (int i = 0; i < 500; i++) {
			shadowOf(Looper.getMainLooper()).idle();
			if (done.getAsBoolean()) {
				return;
			}
			Thread.sleep(10);
		}
		fail("timed out");
	}

	/**
	 * A depth-first search for the first TextView whose text equals text; contentEquals compares
	 * against any CharSequence, spans included. It returns null when nothing matches, which the
	 * banner test uses to show that the banner is gone.
	 */
	private static View find(View view, String text) {
		if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
			return view;
		}
		if (view instanceof ViewGroup) {
			for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
				View found = find(((ViewGroup) view).getChildAt(i), text);
				if (found != null) {
					return found;
				}
			}
		}
		return null;
	}

	/**
	 * Looks the id up by name at run time through getIdentifier. If the view has no TextView under
	 * that id, the call fails with an exception.
	 */
	private String textOf(View view, String idName) {
		return String.valueOf(((TextView) view.findViewById(app.getResources().getIdentifier(idName, "id", app.getPackageName()))).getText());
	}

	/**
	 * An inner class, so every instance writes into the test's shared events list.
	 */
	private class RecordingMobListener implements MobAdListener {
		@Override
		public void onAdClick() {
			events.add("click");
		}

		@Override
		public void onAdClose() {
			events.add("close");
		}

		@Override
		public void onAdExposure() {
			events.add("exposure");
		}
	}

	/**
	 * Records each callback as name:tag, so the tests can compare whole ordered lists such as
	 * click:noti_slot followed by dismiss:noti_slot.
	 */
	private static class RecordingListener extends AdListener {
		final List<String> events = new ArrayList<>();

		@Override
		public void onShow(String tag) {
			events.add("show:" + tag);
		}

		@Override
		public void onClick(String tag) {
			events.add("click:" + tag);
		}

		@Override
		public void onDissmiss(String tag) {
			events.add("dismiss:" + tag);
		}
	}

	/**
	 * The fields are volatile because the callbacks may run on a different thread from the one
	 * that polls them in await.
	 */
	private static class RecordingCallback implements AdCallback {
		volatile Map<String, View> icons;
		volatile Map<String, View> inner;
		volatile Map<String, Notification> notifications;
		volatile boolean offMainThread;

		@Override
		public void onIconAd(Map<String, View> icons) {
			// OR-ing keeps the flag true once any of the three callbacks has run off the main
			// looper.
			offMainThread |= Looper.myLooper() != Looper.getMainLooper();
			this.icons = icons;
		}

		@Override
		public void onInnerNotification(Map<String, View> notification) {
			offMainThread |= Looper.myLooper() != Looper.getMainLooper();
			inner = notification;
		}

		@Override
		public void onSystemNotification(Map<String, Notification> notifications) {
			offMainThread |= Looper.myLooper() != Looper.getMainLooper();
			this.notifications = notifications;
		}
	}
}
