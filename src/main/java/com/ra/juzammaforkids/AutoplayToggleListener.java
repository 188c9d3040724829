/*
 * Click handler that hands the autoplay button's taps to ContentAyat.toggleAutoplay, which
 * alternates between starting and stopping autoplay.
 */
package com.ra.juzammaforkids;

import android.view.View;

class AutoplayToggleListener implements View.OnClickListener {
	final ContentAyat activity;

	AutoplayToggleListener(ContentAyat context) {
		activity = context;
	}

	public void onClick(View v) {
		activity.toggleAutoplay();
	}
}
