// Stand-in for the ad service's interstitial; no ad library is served here and nothing goes over
// the network.
package com.google.android.gms.ads;

import android.content.Context;

/**
 * Interstitial ad. loadAd loads one at once; show() shows it, which here closes it at once and
 * calls the listener's onAdClosed().
 */
public class InterstitialAd {
	private AdListener listener;
	private boolean loaded;

	public InterstitialAd(Context context) {
	}

	/** The stand-in serves every unit alike. */
	public void setAdUnitId(String unitId) {
	}

	public void setAdListener(AdListener listener) {
		this.listener = listener;
	}

	public void loadAd(AdRequest request) {
		// The library loads asynchronously and may fail; this stub never fails.
		loaded = true;
	}

	public boolean isLoaded() {
		return loaded;
	}

	/** Shows the loaded ad; the stand-in closes it at once. */
	public void show() {
		if (!loaded) {
			return;
		}
		loaded = false;
		if (listener != null) {
			listener.onAdClosed();
		}
	}
}
