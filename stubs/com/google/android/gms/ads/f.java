// Stand-in for the ad service's request builder, under the name the app's files use; no ad library
// is served here.
package com.google.android.gms.ads;

/**
 * Builds a d_2. Test devices and the flag change nothing in the stand-in.
 */
public class f {
	/** Adds a test device id. */
	public f b(String device) {
		return this;
	}

	public f a(boolean flag) {
		return this;
	}

	public d_2 a() {
		return new d_2();
	}
}
