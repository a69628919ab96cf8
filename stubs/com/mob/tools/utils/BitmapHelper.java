package com.mob.tools.utils;

import android.content.Context;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.URL;

/** Stand-in for MobTech MobTools' BitmapHelper: downloads an image into the image cache. */
public class BitmapHelper {
	/** Saves the URL's content under the MD5 of the URL and returns the file's path. */
	public static String downloadBitmap(Context context, String url) {
		File file = new File(ResHelper.getCachePath(context, "images"), Data.MD5(url));
		try (InputStream in = new URL(url).openStream(); OutputStream out = new FileOutputStream(file)) {
			byte[] buf = new byte[8192];
			for (int n; (n = in.read(buf)) > 0; ) {
				out.write(buf, 0, n);
			}
		} catch (Exception e) {
			throw new IllegalStateException("download failed: " + url, e);
		}
		return file.getAbsolutePath();
	}
}
