/*
 * Builds and shows an in-app ad message. create stores the preloaded bitmaps in a static list and
 * builds the instance. createView inflates a layout chosen by templateType, and bindView fills in
 * text, images, app name and time and routes clicks to onClick. show either reports the message as
 * filtered or shows the dialog, reports the exposure and may schedule an automatic dismiss.
 * dismiss hides the dialog, clears the shared bitmap list and, ten seconds later, asks the router
 * set through setCallback to handle messages not yet shown.
 */
package com.mob.adpush.view;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.mob.MobSDK;
import com.mob.adpush.view2.AdViewBase;
import com.mob.adpush.state.AdConfig;
import com.mob.adpush.util.AdBitmapLoader;
import com.mob.adpush.util.AdClickHandler;
import com.mob.adpush.util.AdIconProvider;
import com.mob.adpush.util.AdLog;
import com.mob.adpush.util.AdUtils;
import com.mob.adpush.util.ErrorLogger;
import com.mob.adpush.impl.AdManager;
import com.mob.adpush.model.AdInfo;
import com.mob.tools.utils.DeviceHelper;
import com.mob.tools.utils.ResHelper;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;

public class InAppMessageView extends AdViewBase {
	/**
	 * The ad being displayed; show reads its proportion, adId and dismissDelay, and onClick passes
	 * it to the click handler.
	 */
	private final AdInfo message;
	// index 0 holds the main image, index 1 the icon
	private static ArrayList<Bitmap> images;
	/**
	 * Formats the current time as 24-hour hours and minutes, e.g. a quarter past two in the
	 * afternoon becomes "14:15".
	 */
	@SuppressLint("SimpleDateFormat")
	private final static SimpleDateFormat timeFormat = new SimpleDateFormat("HH:mm");
	/**
	 * Router set through setCallback; it may stay null, so the delayed task in dismiss checks it
	 * before use.
	 */
	private AdManager.Router callback;

	/**
	 * Private, so instances come only from create, which assigns the bitmap list first.
	 */
	private InAppMessageView(Activity activity, AdInfo message) {
		super(activity, message);
		this.message = message;
	}

	/**
	 * Static accessor that the anonymous runnable in dismiss uses to reach the router.
	 */
	public static AdManager.Router getCallback(InAppMessageView inAppMessageView) {
		return inAppMessageView.callback;
	}

	/**
	 * After the first call dialog is null, so a later call skips the hiding step but still clears
	 * the list and schedules another router check after 10 * 1000 ms, i.e. ten seconds.
	 */
	public void dismiss() {
		if (dialog != null) {
			dialog.dismiss();
			dialog.setVisibility(View.INVISIBLE);
		}
		dialog = null;
		if (AdUtils.isValid(images)) {
			images.clear();
		}
		// give the router a chance to show pending messages a while after this one is gone
		new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
			@Override
			public void run() {
				try {
					if (AdUtils.isValid(getCallback(InAppMessageView.this))) {
						getCallback(InAppMessageView.this).dealUnShownMsgInApp();
					}
				} catch (Throwable t) {
					ErrorLogger.getInstance().logDebug("dismiss:" + t.getMessage());
				}
			}
		}, 10 * 1000);
	}

	/**
	 * Only two views react. The close button dismisses the message and notifies onAdClose. The
	 * body view dismisses it and hands the message to AdClickHandler. Clicks on any other view do
	 * nothing.
	 */
	@Override
	public void onClick(View v) {
		Context context = MobSDK.getContext();
		int resId = ResHelper.getIdRes(MobSDK.getContext(), "adpush_ivClose");
		if (v.getId() == resId) {
			dismiss();
			if (null != AdConfig.mobAdListener) {
				AdConfig.mobAdListener.onAdClose();
			}
		} else if (v.getId() == ResHelper.getIdRes(context, "adpush_llView")) {
			dismiss();
			AdClickHandler.getInstance().handleClick(message);
		}
	}

	/**
	 * The list is stored by reference, not copied, so dismiss later clears the caller's own list.
	 */
	public static InAppMessageView create(Activity activity, AdInfo message, ArrayList<Bitmap> images) {
		InAppMessageView.images = images;
		return new InAppMessageView(activity, message);
	}

	/**
	 * templateType 2 and 5 give the card layout, 3 a brand-specific native layout with the Huawei
	 * one as fallback, 4 the banner and 6 the pure layout. Any other value leaves view null, which
	 * still goes to attachContentView and is returned.
	 */
	@Override
	public View createView(Activity activity, AdInfo message, final AdConfig.AdShowStyle style) {
		Context context = MobSDK.getContext();
		LayoutInflater inflater = LayoutInflater.from(context);
		int type = message.templateType;

		View view = null;
		if (type == 2 || 5 == type) {
			view = inflater.inflate(ResHelper.getLayoutRes(context, "adpush_in_app_msg_card"), null, false);
		}

		if (type == 3) {
			// native notification look, chosen by device manufacturer
			String manufacturer = AdIconProvider.getInstance().getRomBrand();
			if ("xiaomi".equalsIgnoreCase(manufacturer)) {
				view = inflater.inflate(ResHelper.getLayoutRes(context, "adpush_in_app_msg_nativ_xiaomi"), null,
						false);
			} else if ("vivo".equalsIgnoreCase(manufacturer)) {
				view = inflater.inflate(ResHelper.getLayoutRes(context, "adpush_in_app_msg_nativ_vivo"), null, false);
			} else if ("oppo".equalsIgnoreCase(manufacturer)) {
				view = inflater.inflate(ResHelper.getLayoutRes(context, "adpush_in_app_msg_nativ_oppo"), null, false);
			} else {
				view = inflater.inflate(ResHelper.getLayoutRes(context, "adpush_in_app_msg_nativ_huawei"), null,
						false);
			}
		}

		if (type == 4) {
			view = inflater.inflate(ResHelper.getLayoutRes(context, "adpush_in_app_msg_banner"), null, false);
		}

		if (type == 6) {
			view = inflater.inflate(ResHelper.getLayoutRes(context, "adpush_in_app_msg_pure"), null, false);
		}

		attachContentView(view, message);

		return view;
	}

	/**
	 * Returns early on a null view or message. Any exception while binding is caught and logged
	 * through ErrorLogger, which can leave the view partly filled.
	 */
	@Override
	public void bindView(View container, AdInfo msg) {
		if (msg == null || container == null) {
			return;
		}
		try {
			Context context = container.getContext();
			int type = msg.templateType;
			TextView tvTitle = container.findViewById(ResHelper.getIdRes(context, "adpush_tvTitle"));
			TextView tvContent = container.findViewById(ResHelper.getIdRes(context, "adpush_tvContent"));

			ImageView ivImg = container.findViewById(ResHelper.getIdRes(context, "adpush_ivImg"));
			// The main image is set only when the message has an image URL and the list holds at
			// least one bitmap; otherwise ivImg keeps the visibility set in its layout.
			if (!TextUtils.isEmpty(msg.imageUrl)) {
				if (!images.isEmpty()) {
					ivImg.setVisibility(View.VISIBLE);
					Bitmap bm = images.get(0);
					ivImg.setImageBitmap(bm);
				}
			}
			// Templates 3 and 5 add an app name and the current time unless displayStyle is 2. The
			// name falls back to the host app's label when the message has none.
			if (type == 3 || type == 5) {
				if (msg.displayStyle != 2) {
					String appName = msg.appName;
					if (TextUtils.isEmpty(appName)) {
						DeviceHelper deviceHelper = DeviceHelper.getInstance(context);
						appName = deviceHelper.getAppName();
					}
					TextView tvAppName = container.findViewById(ResHelper.getIdRes(context, "adpush_tvAppName"));
					TextView tvTime = container.findViewById(ResHelper.getIdRes(context, "adpush_tvTime"));
					if (tvAppName != null) {
						tvAppName.setVisibility(View.VISIBLE);
						tvAppName.setText(appName);
					}
					if (tvTime != null) {
						tvTime.setVisibility(View.VISIBLE);
						tvTime.setText(timeFormat.format(new Date(System.currentTimeMillis())));
					}
				}
				if (!TextUtils.isEmpty(msg.iconUrl)) {
					ImageView ivIcon = container.findViewById(ResHelper.getIdRes(context, "adpush_ivIcon"));
					ivIcon.setVisibility(View.VISIBLE);
					// With a single bitmap there is no index 1, so the default icon from
					// AdIconProvider is used instead.
					if (images.size() > 1) {
						Bitmap bm = images.get(1);
						ivIcon.setImageBitmap(bm);
					} else {
						AdIconProvider adIconProvider = AdIconProvider.getInstance();
						ivIcon.setImageResource(adIconProvider.getIconId());
					}
				}
			}

			if (tvTitle != null) {
				tvTitle.setText(msg.title);
			}
			if (tvContent != null) {
				tvContent.setText(msg.content);
			}

			// Each listener is set in its own try, so a layout that lacks one of these views still
			// gets the other listener.
			try {
				container.findViewById(ResHelper.getIdRes(context, "adpush_ivClose")).setOnClickListener(this);
			} catch (Throwable t) {
				AdLog.getInstance().error(t);
			}
			try {
				container.findViewById(ResHelper.getIdRes(context, "adpush_llView")).setOnClickListener(this);
			} catch (Exception e) {
				AdLog.getInstance().error(e);
			}

			if (dialog != null && dialog.hasOnClickListeners()) {
				dialog.setClickable(true);
			}
		} catch (Throwable t) {
			ErrorLogger.getInstance().logDebug("initContentView:" + t.getMessage());
		}
	}

	/**
	 * Each call draws against proportion again, so the same message can be filtered on one call
	 * and shown on another.
	 */
	public void show(Activity activity) {
		// A message whose ratio fails the proportion check is never shown and is tracked as
		// ignored; no exposure is reported for it.
		if (!AdBitmapLoader.randomChance(message.proportion)) {
			AdClickHandler.getInstance().reportFiltered(message.adId, message);
			AdLog.getInstance().debug("ad is not in proportion");
			return;
		} else {
			if (dialog != null) {
				dialog.show(activity);
			}
			// The show is reported even when dialog is null.
			AdClickHandler.getInstance().reportShow(message.adId, message);
			// postDelayed takes dismissDelay in milliseconds. A value of 0 or less keeps the
			// message up until it is closed, and the isShowing check skips the dismiss if the
			// message is no longer showing.
			if(message.dismissDelay > 0){
				new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
					@Override
					public void run() {
						try {
							if (isShowing()) {
								dismiss();
							}
						} catch (Throwable t) {
							ErrorLogger.getInstance().logDebug("show:" + t.getMessage());
						}
					}
				}, message.dismissDelay);
			}
		}

		// Reached only from the shown branch, because the filtered branch returns first.
		if (null != AdConfig.mobAdListener) {
			AdConfig.mobAdListener.onAdExposure();
		}
	}

	/**
	 * The router is read only when the delayed task in dismiss runs, so it must be set before then
	 * for pending messages to be handled.
	 */
	public void setCallback(AdManager.Router callback) {
		this.callback = callback;
	}
}
