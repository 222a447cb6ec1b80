/*
 * Keeps one lazily built pool shared by every caller; getLongPool is synchronized, so concurrent
 * first calls still build a single ThreadPoolProxy, and later calls return that same instance.
 */
package com.obravia.platform.device.manager;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Shared thread pool of the SDK: requests and connection workers run on the long pool.
 */
public class ThreadManager {
	private static ThreadPoolProxy longPool;

	public static synchronized ThreadPoolProxy getLongPool() {
		if (longPool == null) {
			longPool = new ThreadPoolProxy();
		}
		return longPool;
	}

	public static class ThreadPoolProxy {
		// Connection workers block while waiting for their next command, so the pool grows as
		// needed instead of queueing behind them. Daemon threads: a waiting worker does not keep
		// the process alive.
		private final ExecutorService executor = Executors.newCachedThreadPool(r -> {
			Thread t = new Thread(r, "gos-long-pool");
			t.setDaemon(true);
			return t;
		});

		/**
		 * A null task is dropped silently rather than passed on, since the executor would throw
		 * NullPointerException for it.
		 */
		public void execute(Runnable r) {
			if (r != null) {
				executor.execute(r);
			}
		}
	}
}
