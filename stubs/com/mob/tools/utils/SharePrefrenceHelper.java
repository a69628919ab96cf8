package com.mob.tools.utils;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Base64;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;

/** Stand-in for MobTech MobTools' SharePrefrenceHelper: Serializable values kept in SharedPreferences. */
public class SharePrefrenceHelper {
	private final Context context;
	private SharedPreferences prefs;

	public SharePrefrenceHelper(Context context) {
		this.context = context.getApplicationContext();
	}

	public void open(String name) {
		prefs = context.getSharedPreferences(name, Context.MODE_PRIVATE);
	}

	/** The stored value, or null when there is none or it can't be read back. */
	public Object get(String key) {
		String stored = prefs.getString(key, null);
		if (stored == null) {
			return null;
		}
		try (ObjectInputStream in = new ObjectInputStream(new ByteArrayInputStream(Base64.decode(stored, Base64.NO_WRAP)))) {
			return in.readObject();
		} catch (Exception e) {
			return null;
		}
	}

	public void put(String key, Object value) {
		ByteArrayOutputStream bytes = new ByteArrayOutputStream();
		try (ObjectOutputStream out = new ObjectOutputStream(bytes)) {
			out.writeObject(value);
		} catch (Exception e) {
			throw new IllegalStateException(e);
		}
		prefs.edit().putString(key, Base64.encodeToString(bytes.toByteArray(), Base64.NO_WRAP)).commit();
	}
}
