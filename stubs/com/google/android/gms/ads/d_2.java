// Stand-in for the ad service's request, under the name the app's files use; no ad library is
// served here.
package com.google.android.gms.ads;

import java.util.List;

/**
 * An ad request, built by f.
 */
public class d_2 {
	/** Test device id of the emulator. */
	public static final String a = "EMULATOR";

	final List<String> testDevices;
	final boolean flag;

	d_2(List<String> testDevices, boolean flag) {
		this.testDevices = testDevices;
		this.flag = flag;
	}
}
