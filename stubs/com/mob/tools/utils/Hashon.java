package com.mob.tools.utils;

import com.google.gson.Gson;

import java.util.HashMap;

/** Stand-in for MobTech MobTools' Hashon: JSON text to a map, through Gson (numbers come as Double). */
public class Hashon {
	@SuppressWarnings("unchecked")
	public HashMap<String, Object> fromJson(String json) {
		return new Gson().fromJson(json, HashMap.class);
	}
}
