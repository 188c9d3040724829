// Stand-in for the ad service's request, under the name the app's files use; no ad library is
// served here.
package com.google.android.gms.ads;

/**
 * An ad request, built by f. The stand-in serves every request alike, so it carries nothing.
 */
public class d_2 {
	/** Test device id of the emulator. */
	public static final String a = "EMULATOR";

	d_2() {
	}
}
