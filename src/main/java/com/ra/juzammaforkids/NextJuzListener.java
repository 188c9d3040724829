/*
 * Moves the ayat screen to the next surat: it stops any audio, clears the playing flag and resets
 * both mode icons before ContentAyat.nextJuz, so the new surat starts silent.
 */
package com.ra.juzammaforkids;

import android.view.View;

class NextJuzListener implements View.OnClickListener {
	final ContentAyat activity;

	NextJuzListener(ContentAyat context) {
		activity = context;
	}

	public void onClick(View v) {
		activity.releasePlayer();

		activity.playing = false;

		// Button visibility is left to the splash, whose onFinish shows the sound button because
		// playing is now false.
		activity.soundButton.setImageResource(R.drawable.startsound);
		activity.autoplayButton.setImageResource(R.drawable.autoplay);

		activity.nextJuz();
	}
}
