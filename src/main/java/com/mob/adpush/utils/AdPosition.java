/*
 * Lists icon placements. IconAdDialog maps DEFAULT to bottom-right gravity, the same as
 * BOTTOM_RIGHT.
 */
package com.mob.adpush.utils;

/**
 * Where an icon ad floats on the screen.
 */
public enum AdPosition {
	BOTTOM_RIGHT, CENTER_RIGHT, TOP_RIGHT, BOTTOM_LEFT, CENTER_LEFT, TOP_LEFT, DEFAULT
}
