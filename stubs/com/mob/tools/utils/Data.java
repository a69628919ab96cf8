package com.mob.tools.utils;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;

/** Stand-in for MobTech MobTools' Data: the hex MD5 of a string. */
public class Data {
	public static String MD5(String data) {
		try {
			StringBuilder hex = new StringBuilder();
			for (byte b : MessageDigest.getInstance("MD5").digest(data.getBytes(StandardCharsets.UTF_8))) {
				hex.append(String.format("%02x", b));
			}
			return hex.toString();
		} catch (Exception e) {
			return null;
		}
	}
}
