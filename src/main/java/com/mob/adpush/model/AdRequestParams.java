/*
 * Carries one ad request: the slot tag array, optional callbacks for icon, in-app notification and
 * system notification ads, and a general listener. Values are gathered in the Builder and copied
 * into final fields by build, so the fields of a built request are never reassigned. Unset
 * callbacks stay null, so callers must check for null before using them.
 */
package com.mob.adpush.model;

import com.mob.adpush.AdListener;
import com.mob.adpush.IconAdCallBack;
import com.mob.adpush.InnerNotiAdCallBack;
import com.mob.adpush.NotificationAdCallBack;
import com.mob.tools.proguard.ClassKeeper;

/**
 * An ad request: the slot tags and where its ads go.
 */
public class AdRequestParams implements ClassKeeper {
	private final String[] adids;
	private final IconAdCallBack iconAdCallBack;
	private final InnerNotiAdCallBack innerNotiAdCallBack;
	private final NotificationAdCallBack notificationAdCallBack;
	private final AdListener adListener;

	private AdRequestParams(Builder builder) {
		// The array reference is kept, not copied, so changes to the caller's array show through
		// getAdids.
		adids = builder.tags;
		iconAdCallBack = builder.iconAdCallBack;
		innerNotiAdCallBack = builder.innerNotiAdCallBack;
		notificationAdCallBack = builder.notificationAdCallBack;
		adListener = builder.adListener;
	}

	public String[] getAdids() {
		return adids;
	}

	public AdListener getAdListener() {
		return adListener;
	}

	public IconAdCallBack getIconAdCallBack() {
		return iconAdCallBack;
	}

	public InnerNotiAdCallBack getInnerNotiAdCallBack() {
		return innerNotiAdCallBack;
	}

	public NotificationAdCallBack getNotificationAdCallBack() {
		return notificationAdCallBack;
	}

	public static class Builder implements ClassKeeper {
		private final String[] tags;
		private IconAdCallBack iconAdCallBack;
		private InnerNotiAdCallBack innerNotiAdCallBack;
		private NotificationAdCallBack notificationAdCallBack;
		private AdListener adListener;

		/**
		 * tags is the only input the constructor takes, and it is stored as given, null included.
		 * Each setter returns the builder so calls can be chained.
		 */
		public Builder(String[] tags) {
			this.tags = tags;
		}

		public Builder setIconCallback(IconAdCallBack callback) {
			iconAdCallBack = callback;
			return this;
		}

		public Builder setInnerNotiCallback(InnerNotiAdCallBack callback) {
			innerNotiAdCallBack = callback;
			return this;
		}

		public Builder setNotificationCallback(NotificationAdCallBack callback) {
			notificationAdCallBack = callback;
			return this;
		}

		public Builder setAdListener(AdListener listener) {
			adListener = listener;
			return this;
		}

		public AdRequestParams build() {
			return new AdRequestParams(this);
		}
	}
}
