// Stand-in for the ad service's request builder, under the name the app's files use; no ad library
// is served here.
package com.google.android.gms.ads;

import java.util.ArrayList;
import java.util.List;

/**
 * Builds a d_2.
 */
public class f {
	private final List<String> testDevices = new ArrayList<String>();
	private boolean flag;

	/** Adds a test device id. */
	public f b(String device) {
		testDevices.add(device);
		return this;
	}

	public f a(boolean flag) {
		this.flag = flag;
		return this;
	}

	public d_2 a() {
		return new d_2(new ArrayList<String>(testDevices), flag);
	}
}
