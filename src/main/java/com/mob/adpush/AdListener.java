package com.mob.adpush;

import android.os.Parcel;
import android.os.Parcelable;

import com.mob.tools.proguard.ClassKeeper;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Parcelable so that it rides in the notification intents: the parcel carries an id, and reading it
 * back in this process gives the app's own listener again.
 */
public class AdListener implements ClassKeeper, Parcelable {
	private static final Map<Integer, AdListener> parcelled = new ConcurrentHashMap<Integer, AdListener>();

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
		int id = System.identityHashCode(this);
		parcelled.put(id, this);
		dest.writeInt(id);
	}

	public AdListener(Parcel in) {

    }

    public AdListener(){

    }

	public static final Creator<AdListener> CREATOR = new Creator<AdListener>() {
		@Override
		public AdListener createFromParcel(Parcel in) {
			AdListener listener = parcelled.get(in.readInt());
			return listener != null ? listener : new AdListener(in);
		}

		@Override
		public AdListener[] newArray(int size) {
			return new AdListener[size];
		}
	};
}
