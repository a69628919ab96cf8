package com.mob.commons;

/** Stand-in for MobTech MobCommons' ADPUSH product tag, handed to DeviceAuthorizer. */
public class ADPUSH {
	public String getProductTag() {
		return "ADPUSH";
	}
}
