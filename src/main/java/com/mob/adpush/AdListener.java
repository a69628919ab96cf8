package com.mob.adpush;

import android.os.Parcel;
import android.os.Parcelable;

import com.mob.tools.proguard.ClassKeeper;

/**
 * Parcelable carries no state: writeToParcel writes nothing, so an unparcelled listener is a fresh
 * no-op instance.
 */
public class AdListener implements ClassKeeper, Parcelable {
	/**
	 * Default callbacks do nothing; override only the events needed.
	 */
	public void onShow(String tag) {
	}

	public void onClick(String tag) {

	}

	public void onDissmiss(String tag) {
	}

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {

	}

	public AdListener(Parcel in) {

    }

    public AdListener(){

    }

	public static final Creator<AdListener> CREATOR = new Creator<AdListener>() {
		@Override
		public AdListener createFromParcel(Parcel in) {
			return new AdListener(in);
		}

		@Override
		public AdListener[] newArray(int size) {
			return new AdListener[size];
		}
	};
}
