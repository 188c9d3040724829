/*
 * Handles the end of a single-track recitation by returning ContentAyat to its idle state: the
 * playing flag is cleared, the sound icon goes back to start and the autoplay button that
 * toggleSound hid is shown again.
 */
package com.ra.juzammaforkids;

import android.media.MediaPlayer;
import android.view.View;

class SoundCompletionListener implements MediaPlayer.OnCompletionListener {
	final ContentAyat activity;

	SoundCompletionListener(ContentAyat context) {
		activity = context;
	}

	public void onCompletion(MediaPlayer mp) {
		// If the track was already stopped, it does nothing; the player itself stays until the
		// next releasePlayer call.
		if (activity.playing) {
			activity.playing = false;
			activity.soundButton.setImageResource(R.drawable.startsound);
			activity.autoplayButton.setVisibility(View.VISIBLE);
		}
	}
}
