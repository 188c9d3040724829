/*
 * Click handler that sends the pause button's taps to ContentAyat.pausePlayback, which only acts
 * while audio is playing.
 */
package com.ra.juzammaforkids;

import android.view.View;

class PauseListener implements View.OnClickListener {
	final ContentAyat activity;

	PauseListener(ContentAyat context) {
		activity = context;
	}

	public void onClick(View v) {
		activity.pausePlayback();
	}
}
