// Stand-in for the ad service's listener, under the name the app's files use; no ad library is
// served here.
package com.google.android.gms.ads;

/**
 * Ad listener. c() is called when an interstitial closes.
 */
public abstract class a_2 {
	public void c() {
	}
}
