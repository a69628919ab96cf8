package com.mob;

import com.google.gson.Gson;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;

/**
 * Stand-in for MobTech's MobCommunicator (not served by any registry). The real one wraps the
 * body with the given RSA key; this one posts the parameters as plain JSON and hands the JSON
 * answer back as a Map. The key is not used.
 */
public class MobCommunicator {
	public MobCommunicator(int keySize, String modulus, String exponent) {
	}

	/** Runs on the calling thread; the callback gets the answer or the error. */
	public void request(HashMap<String, Object> params, String url, boolean encrypted, Callback<Map> callback) {
		Map result;
		try {
			// The encrypted flag is ignored too, so the body is plain JSON whichever value is
			// passed.
			HttpURLConnection conn = (HttpURLConnection) new URL(url).openConnection();
			conn.setConnectTimeout(10000);
			conn.setReadTimeout(10000);
			conn.setDoOutput(true);
			conn.setRequestMethod("POST");
			conn.setRequestProperty("Content-Type", "application/json; charset=utf-8");
			try (OutputStream out = conn.getOutputStream()) {
				out.write(new Gson().toJson(params).getBytes(StandardCharsets.UTF_8));
			}
			if (conn.getResponseCode() != 200) {
				throw new IllegalStateException("HTTP " + conn.getResponseCode() + " from " + url);
			}
			ByteArrayOutputStream body = new ByteArrayOutputStream();
			try (InputStream in = conn.getInputStream()) {
				byte[] buf = new byte[4096];
				for (int n; (n = in.read(buf)) > 0; ) {
					body.write(buf, 0, n);
				}
			}
			result = new Gson().fromJson(body.toString("UTF-8"), HashMap.class);
		} catch (Throwable t) {
			if (callback != null) {
				callback.onResultError(t);
			}
			return;
		}
		if (callback != null) {
			callback.onResultOk(result);
		}
	}

	public abstract static class Callback<T> {
		public void onResultOk(T result) {
		}

		public void onResultError(Throwable t) {
		}
	}
}
