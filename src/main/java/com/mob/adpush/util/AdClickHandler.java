/*
 * Queues ad events, sends them in batches, and opens the link of a clicked ad. Every report method
 * ends in add, which stamps a time and appends to a list guarded by synchronizing on that list.
 * flush takes a snapshot under the same lock and posts the send to the worker thread. Nothing is
 * sent until start is called. init reads the app key that each batch carries.
 */
package com.mob.adpush.util;

import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

import com.mob.MobSDK;
import com.mob.MobCommunicator;
import com.mob.adpush.model.AdInfo;
import com.mob.adpush.model.item.AdItem;
import com.mob.adpush.state.AdConfig;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Opens the link of a clicked ad and gathers the ad events (arrival, show, filter, click, error),
 * which flush() sends in one report once the handler is started.
 */
public class AdClickHandler {
	private static final AdClickHandler instance = new AdClickHandler();
	/**
	 * Counter for activity request codes, starting at 1. getAndIncrement keeps the values unique
	 * across threads.
	 */
	private final AtomicInteger requestCode = new AtomicInteger(1);
	private final List<HashMap<String, Object>> events = new ArrayList<>();
	private volatile boolean started;
	private String appkey;

	public static AdClickHandler getInstance() {
		return instance;
	}

	public void init() {
		appkey = MobSDK.getAppkey();
	}

	/** From now on events are sent; those gathered before go at once. */
	public void start() {
		started = true;
		flush();
	}

	/** Sends the gathered events on the SDK worker; they stay gathered when sending fails. */
	public void flush() {
		final ArrayList<HashMap<String, Object>> batch;
		synchronized (events) {
			// Before start, or with nothing queued, flush does nothing and events keep gathering.
			if (!started || events.isEmpty()) {
				return;
			}
			// Copy and clear happen under one lock, so events added meanwhile go to the next batch
			// and are neither lost nor sent twice.
			batch = new ArrayList<>(events);
			events.clear();
		}
		TaskExecutor.post(new TaskExecutor.Task() {
			@Override
			public void execute() {
				HashMap<String, Object> params = new HashMap<>();
				params.put("appkey", appkey);
				params.put("events", batch);
				AdCommunicator.getCommunicator().request(params, MobSDK.checkRequestUrl("https://bid.dsp.example/a_p/report"), false, new MobCommunicator.Callback<Map>() {
					@Override
					public void onResultError(Throwable t) {
						synchronized (events) {
							// Failed events go back at the front, ahead of any added since, so the
							// next flush still sends events in the order they arrived.
							events.addAll(0, batch);
						}
					}
				});
			}
		});
	}

	/** An ad arrived whose clicks go to actionUrl. */
	public void register(String actionUrl, AdInfo ad) {
		add("arrive", ad, actionUrl, 0);
	}

	public void handleClick(AdInfo ad) {
		add("click", ad, ad.actionUrl, 0);
		open(ad.actionUrl);
	}

	/** A click on one item of an icon ad: its deep link, else its landing page. */
	public void handleItemClick(AdInfo ad, AdItem item) {
		// An empty or null deep link falls back to the landing link.
		String link = TextUtils.isEmpty(item.deepLink) ? item.landingLink : item.deepLink;
		add("click", ad, link, 0);
		open(link);
	}

	public void reportShow(String adId, AdInfo ad) {
		add("show", ad, adId, 0);
	}

	/** The ad was not shown (its proportion chance said no). */
	public void reportFiltered(String adId, AdInfo ad) {
		add("filtered", ad, adId, 0);
	}

	public void reportError(AdInfo ad, int code) {
		add("error", ad, null, code);
	}

	public void reportEvent(AdInfo ad, int code) {
		add("event", ad, null, code);
	}

	/** The ad was queued instead of shown. */
	public void reportEvent(String adName) {
		HashMap<String, Object> event = new HashMap<>();
		event.put("type", "cached");
		event.put("adName", adName);
		add(event);
	}

	public void report(AdErrorReport error) {
		HashMap<String, Object> event = new HashMap<>();
		event.put("type", "error");
		event.put("appkey", error.appkey);
		event.put("position", error.position);
		event.put("message", error.message);
		event.put("level", error.level);
		event.put("time", error.time);
		add(event);
	}

	public int nextRequestCode() {
		return requestCode.getAndIncrement();
	}

	private void open(String link) {
		if (AdConfig.mobAdListener != null) {
			// The listener hears every click, even one with no link to open.
			AdConfig.mobAdListener.onAdClick();
		}
		if (TextUtils.isEmpty(link)) {
			return;
		}
		Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(link));
		intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		AdUtils.startActivity(intent, nextRequestCode());
	}

	private void add(String type, AdInfo ad, String detail, int code) {
		HashMap<String, Object> event = new HashMap<>();
		event.put("type", type);
		// A null ad is allowed, and its id and name are then stored as null.
		event.put("adId", ad == null ? null : ad.adId);
		event.put("adName", ad == null ? null : ad.adName);
		event.put("detail", detail);
		event.put("code", code);
		add(event);
	}

	private void add(HashMap<String, Object> event) {
		// putIfAbsent also fills a key whose value is null, so a report whose time is null gets
		// the current time. A time that is already set is kept.
		event.putIfAbsent("time", String.valueOf(System.currentTimeMillis()));
		synchronized (events) {
			events.add(event);
		}
	}

	public static class AdErrorReport {
		public final String appkey;
		public final String position;
		public final String message;
		public final String level;
		public final String time;

		public AdErrorReport(String appkey, String position, String message, String level, String time) {
			this.appkey = appkey;
			this.position = position;
			this.message = message;
			this.level = level;
			this.time = time;
		}
	}
}
