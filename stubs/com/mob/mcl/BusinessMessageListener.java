package com.mob.mcl;

/** Stand-in for MobTech MCL's listener of business messages on the long connection. */
public interface BusinessMessageListener {
	void messageReceived(int type, String topic, String json);
}
