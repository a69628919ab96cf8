/*
 * Reads the ads list out of a request's answer map and returns each ad as its own HashMap.
 */
package com.mob.adpush.model;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The answer to an ad request: {"ads": [ad, ...]}, one ad per requested tag, in request order.
 */
public class AdResponse {

	public static class AdResponseParser {
		private final Map response;

		public AdResponseParser(Map response) {
			this.response = response;
		}

		public List<HashMap<String, Object>> getAdList() {
			List<HashMap<String, Object>> ads = new ArrayList<>();
			Object list = response == null ? null : response.get("ads");
			if (list instanceof List) {
				for (Object ad : (List<?>) list) {
					// Non-map entries become null so each result keeps its index and still lines
					// up with the tag at the same request position.
					ads.add(ad instanceof Map ? new HashMap<String, Object>((Map<String, Object>) ad) : null);
				}
			}
			return ads;
		}
	}
}
