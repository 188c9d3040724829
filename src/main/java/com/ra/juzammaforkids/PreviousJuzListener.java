/*
 * Moves the ayat screen to the previous surat: it stops audio, clears the playing flag and resets
 * both mode icons before ContentAyat.previousJuz wraps the index if needed.
 */
package com.ra.juzammaforkids;

import android.view.View;

class PreviousJuzListener implements View.OnClickListener {
	final ContentAyat activity;

	PreviousJuzListener(ContentAyat context) {
		activity = context;
	}

	public void onClick(View v) {
		activity.releasePlayer();

		activity.playing = false;

		activity.soundButton.setImageResource(R.drawable.startsound);
		activity.autoplayButton.setImageResource(R.drawable.autoplay);

		activity.previousJuz();
	}
}
