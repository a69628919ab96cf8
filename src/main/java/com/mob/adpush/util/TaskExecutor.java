/*
 * Runs SDK work on a single daemon thread. Tasks never overlap, and the thread never keeps the
 * process alive.
 */
package com.mob.adpush.util;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * One SDK worker thread: tasks run one at a time, in the order they were handed in.
 */
public class TaskExecutor {
	private static final ExecutorService worker = Executors.newSingleThreadExecutor(runnable -> {
		Thread thread = new Thread(runnable, "adpush-worker");
		thread.setDaemon(true);
		return thread;
	});

	public static void post(Runnable task) {
		worker.execute(task);
	}

	public static void submit(Task task) {
		// submit discards the Future, so a failure thrown by a plain Runnable is held there and
		// never seen. Task logs its own failures.
		worker.submit(task);
	}

	/**
	 * A unit of SDK work; a Throwable from execute() is logged, never thrown.
	 */
	public abstract static class Task implements Runnable {
		public abstract void execute();

		@Override
		public void run() {
			try {
				execute();
			} catch (Throwable t) {
				AdLog.getInstance().e(t);
			}
		}
	}
}
