/*
 * Counts retries in a shared AtomicInteger. Callers call increase after each attempt, reset the
 * count with setTimes, and read getWaitingTime for a stepped wait value.
 */
package com.oblatix.push.sdk.utils;

import java.util.concurrent.atomic.AtomicInteger;

/**
 * Retry counter singleton with a stepped waiting time.
 */
public class DelayTime {

	private static final DelayTime instance = new DelayTime();

	private AtomicInteger times = new AtomicInteger(0);

	public static int getTimes() {
		return instance.times.get();
	}

	/**
	 * Steps: counts 0–3 give count*10 (0, 10, 20, 30), 4–5 give 30, 6–9 give 60, 10–19 give 180,
	 * 20–29 give 600, and 30 or more give 1200. For example, count 7 yields 60.
	 */
	public static int getWaitingTime() {
		// The count is read once, so every branch below uses the same value even if another thread
		// increases it meanwhile.
		int time = instance.times.get();
		Logger.d("haha", "getWaitingTime time:" + time);
		int waitingTime;

		if (time <= 3) {
			waitingTime = time * 10;
		} else {
			if (time < 6) {
				waitingTime = 30;
			} else {
				if (time < 10) {
					waitingTime = 60;
				} else {
					if (time < 20) {
						waitingTime = 180;
					} else {
						if (time < 30) {
							waitingTime = 600;
						} else {
							waitingTime = 1200;
						}
					}
				}
			}
		}

		return waitingTime;
	}

	public static void increase() {
		instance.times.incrementAndGet();
	}

	public static void setTimes(int times) {
		instance.times.set(times);
	}

}
