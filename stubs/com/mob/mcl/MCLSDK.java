package com.mob.mcl;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Stand-in for MobTech's MCL push channel (not served by any registry). There is no long
 * connection here: deliver() hands a message, given by a test, to the listeners registered for
 * its business type.
 */
public class MCLSDK {
	private static final List<Object[]> listeners = new CopyOnWriteArrayList<>();

	public static void addBusinessMessageListener(int type, BusinessMessageListener listener) {
		listeners.add(new Object[]{type, listener});
	}

	public static void deliver(int type, String topic, String json) {
		for (Object[] entry : listeners) {
			if ((Integer) entry[0] == type) {
				((BusinessMessageListener) entry[1]).messageReceived(type, topic, json);
			}
		}
	}
}
