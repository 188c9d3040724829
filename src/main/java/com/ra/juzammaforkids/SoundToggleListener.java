/*
 * Click handler that sends the sound button's taps to ContentAyat.toggleSound, which switches
 * single-track playback on or off.
 */
package com.ra.juzammaforkids;

import android.view.View;

class SoundToggleListener implements View.OnClickListener {
	final ContentAyat activity;

	SoundToggleListener(ContentAyat context) {
		activity = context;
	}

	public void onClick(View v) {
		activity.toggleSound();
	}
}
