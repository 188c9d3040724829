// Stand-in for the ad service's interstitial, under the name the app's files use; no ad library is
// served here and nothing goes over the network.
package com.google.android.gms.ads;

import android.content.Context;

/**
 * Interstitial ad. a(d_2) loads one at once; b() shows it, which here closes it at once and calls
 * the listener's c().
 */
public class j {
	private a_2 listener;
	private boolean loaded;

	public j(Context context) {
	}

	/** Sets the ad unit id; the stand-in serves every unit alike. */
	public void a(String unitId) {
	}

	public void a(a_2 listener) {
		this.listener = listener;
	}

	/** Loads an ad for the request. */
	public void a(d_2 request) {
		loaded = true;
	}

	/** Whether an ad is loaded. */
	public boolean a() {
		return loaded;
	}

	/** Shows the loaded ad; the stand-in closes it at once. */
	public void b() {
		if (!loaded) {
			return;
		}
		loaded = false;
		if (listener != null) {
			listener.c();
		}
	}
}
