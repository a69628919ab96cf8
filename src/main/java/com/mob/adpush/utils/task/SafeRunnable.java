/*
 * Runs safeRun and logs any Throwable, Errors included, so the calling thread carries on.
 */
package com.mob.adpush.utils.task;

import com.mob.adpush.util.AdLog;

/**
 * A Runnable whose Throwable is logged, never thrown.
 */
public abstract class SafeRunnable implements Runnable {
	public abstract void safeRun();

	@Override
	public void run() {
		try {
			safeRun();
		} catch (Throwable t) {
			AdLog.getInstance().e(t);
		}
	}
}
