// Stand-in for the ad service's request and its builder; no ad library is served here.
package com.google.android.gms.ads;

/**
 * An ad request, built by Builder. The stand-in serves every request alike, so it carries nothing.
 */
public class AdRequest {
	/** Test device id of the emulator. */
	public static final String DEVICE_ID_EMULATOR = "EMULATOR";

	AdRequest() {
	}

	/**
	 * Builds an AdRequest. Test devices and the child-directed flag change nothing in the stand-in.
	 */
	public static class Builder {
		/**
		 * Ignored here; the library records test devices in the request.
		 */
		public Builder addTestDevice(String device) {
			return this;
		}

		public Builder tagForChildDirectedTreatment(boolean childDirected) {
			return this;
		}

		public AdRequest build() {
			return new AdRequest();
		}
	}
}
