// Stand-in for the ad service's listener; no ad library is served here.
package com.google.android.gms.ads;

/**
 * Ad listener. onAdClosed() is called when an interstitial closes.
 */
public abstract class AdListener {
	/**
	 * This stub has only onAdClosed, unlike the library's fuller AdListener.
	 */
	public void onAdClosed() {
	}
}
