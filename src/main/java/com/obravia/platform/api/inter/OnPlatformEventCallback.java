/*
 * Single-method callback through which each platform session result arrives as a PlatResult.
 */
package com.obravia.platform.api.inter;

import com.obravia.platform.api.result.PlatResult;

/**
 * Listener of the platform session; called on the main thread with each result.
 */
public interface OnPlatformEventCallback {
	void OnPlatformEvent(PlatResult result);
}
