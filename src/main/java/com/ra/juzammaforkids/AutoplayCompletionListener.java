/*
 * Reacts to the end of a surat's recitation during autoplay by moving to the next surat and
 * playing it, or by ending autoplay after the last one. Each track is started through playAyat,
 * which gives the new player a fresh instance of this listener, so the chain continues one surat
 * at a time until the list runs out or playing is cleared.
 */
package com.ra.juzammaforkids;

import android.media.MediaPlayer;
import android.view.View;
import android.widget.ImageView;

/**
 * Completion callback that advances autoplay through the shared ListJuz.selectedJuz index.
 */
class AutoplayCompletionListener implements MediaPlayer.OnCompletionListener {
	final ContentAyat activity;

	AutoplayCompletionListener(ContentAyat context) {
		activity = context;
	}

	public void onCompletion(MediaPlayer mp) {
		// A completion that arrives after playback was stopped or paused (playing is false) does
		// nothing.
		if (activity.playing) {
			ListJuz.selectedJuz++;

			// For example, finishing index 36 moves to 37, which is below the length of 38, so
			// surat 37 is shown and played.
			if (ListJuz.selectedJuz < activity.verse_count.length) {
				activity.startSplash();

				activity.setupViews();

				// The audio is taken from the same index as verse_count, so both arrays must stay
				// the same length and order.
				activity.playAyat(activity.audio_soundtrack[ListJuz.selectedJuz]);
			}
			else {
				activity.playing = false;
				activity.savedPosition = 0;

				activity.releasePlayer();
				activity.soundButton.setVisibility(View.VISIBLE);
				((ImageView) activity.findViewById(R.id.imageautoplay)).setImageResource(R.drawable.autoplay);

				// Finishing index 37 pushed the index to 38, past the end, so this puts it back on
				// the last surat that is still on screen.
				ListJuz.selectedJuz--;
			}
		}
	}
}
