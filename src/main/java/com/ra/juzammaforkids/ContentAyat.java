/*
 * Screen that shows the ayat images of the surat chosen in ListJuz, with buttons to move between
 * surats and two audio modes: playing one surat's recitation once (playSoundTrack, toggleSound)
 * and autoplay that plays each following surat in turn (playAyat, toggleAutoplay). Every method
 * reads the static ListJuz.selectedJuz as the current surat, and the two modes share one
 * MediaPlayer, the playing flag and savedPosition, so only one of them can run at a time. onCreate
 * must bind every view field before startSplash and setupViews, because both of them and
 * SplashTimer use those fields. Each surat change shows a five-second splash through SplashTimer
 * and then rebuilds the list and the button listeners.
 */
package com.ra.juzammaforkids;

import android.app.Activity;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

import java.util.ArrayList;
import java.util.List;

public class ContentAyat extends Activity {
	// Number of ayat images per surat
	final int verse_count[] = {
			1,									//	Al-Fatihah
			3, 3, 3, 2, 1, 3, 2, 2, 1, 1,		//	Surat 78 ... 87
			2, 2, 1, 1, 1, 1, 1, 1, 1, 1,		//	Surat 88 ... 97
			1, 1, 1, 1, 1, 1, 1, 1, 1, 1,		//	Surat 98 ... 107
			1, 1, 1, 1, 1, 1, 1 				//	Surat 108 ... 114
	};

	/**
	 * Playback position in milliseconds, recorded by pausePlayer; the next play seeks to it and
	 * then resets it to 0.
	 */
	int savedPosition;
	ImageView soundButton;
	/**
	 * True while either audio mode is running; the completion listeners and SplashTimer check it.
	 */
	public boolean playing = false;
	/**
	 * At most one player exists, because both play methods call releasePlayer before creating a
	 * new one.
	 */
	public MediaPlayer player = null;

	ImageView previousButton;
	ImageView nextButton;

	/**
	 * Raw recitation for each surat, indexed like verse_count and the surat list in ListJuz: entry
	 * 0 is Al-Fatihah and entries 1 to 37 are surats 78 to 114.
	 */
	final int audio_soundtrack[] = {
			R.raw.qs01,
			R.raw.qs78, R.raw.qs79, R.raw.qs80, R.raw.qs81, R.raw.qs82, R.raw.qs83, R.raw.qs84, R.raw.qs85, R.raw.qs86, R.raw.qs87,
			R.raw.qs88, R.raw.qs89, R.raw.qs90, R.raw.qs91, R.raw.qs92, R.raw.qs93, R.raw.qs94, R.raw.qs95, R.raw.qs96, R.raw.qs97,
			R.raw.qs98, R.raw.qs99, R.raw.qs100, R.raw.qs101, R.raw.qs102, R.raw.qs103, R.raw.qs104, R.raw.qs105, R.raw.qs106, R.raw.qs107,
			R.raw.qs108, R.raw.qs109, R.raw.qs110, R.raw.qs111, R.raw.qs112, R.raw.qs113, R.raw.qs114
	};

	/**
	 * Kept so that a later startSplash call or onDestroy can cancel a splash that is still
	 * running.
	 */
	CountDownTimer splashTimer = null;
	/**
	 * Shows the current surat's splash for 5 s, ticking every 1 s, and then reveals the controls.
	 * A splash that is still running is cancelled first.
	 */
	final void startSplash() {
		// Without this, an older timer that is still ticking could redraw its splash or show the
		// controls in the middle of the new one.
		if (splashTimer != null) {
			splashTimer.cancel();
		}
		splashTimer = new SplashTimer(this, 5000, 1000);
		splashTimer.start();
	}

	/**
	 * Steps back one surat, wrapping from the first one (index 0) to the last one (index 37).
	 */
	public void previousJuz() {
		ListJuz.selectedJuz--;

		if (ListJuz.selectedJuz < 0) {
			ListJuz.selectedJuz = verse_count.length-1;
		}

		startSplash();

		setupViews();
	}

	/**
	 * Steps forward one surat, wrapping from index 37 back to index 0; callers stop audio first.
	 */
	public void nextJuz() {
		ListJuz.selectedJuz++;

		if (ListJuz.selectedJuz >= verse_count.length) {
			ListJuz.selectedJuz = 0;
		}

		startSplash();

		setupViews();
	}

	/**
	 * Rebuilds the ayat list for the current surat and attaches new listeners to every control; it
	 * also drops any saved resume position.
	 */
	public void setupViews() {
		savedPosition = 0;

		List items = new ArrayList<Object>();

		// For example, surat index 1 has a count of 3, which gives the items 0, 1 and 2 and so
		// three image rows.
		for(int index = 0; index < verse_count[ListJuz.selectedJuz]; index++) {
			items.add(index);
		}

		ListView list = (ListView) findViewById(R.id.listAyat);
		list.setAdapter(new AyatListAdapter(this, R.layout.activity_content_ayat_adapter, items));

		soundButton.setOnClickListener(new SoundToggleListener(this));

		pauseButton.setOnClickListener(new PauseListener(this));

		previousButton.setOnClickListener(new PreviousJuzListener(this));

		nextButton.setOnClickListener(new NextJuzListener(this));

		surahListButton.setOnClickListener(new BackClickListener(this));

		autoplayButton.setOnClickListener(new AutoplayToggleListener(this));
	}

	/**
	 * Plays one surat's track once; SoundCompletionListener clears the playing state when it ends.
	 */
	public void playSoundTrack(int id) {
		// An id of -1 is skipped; the arrays shown here hold no such value.
		if (id != -1) {
			try {
				releasePlayer();

				player = MediaPlayer.create(this, id);

				player.setOnCompletionListener(new SoundCompletionListener(this));

				player.start();
				// Seeking to savedPosition resumes a track that pausePlayback paused; clearing it
				// afterwards makes the next play start from the beginning.
				player.seekTo(savedPosition);
				savedPosition = 0;
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
	}

	/**
	 * Same steps as playSoundTrack, except that the track is given an AutoplayCompletionListener,
	 * which moves on to the next surat when it ends.
	 */
	public void playAyat(int id) {
		if (id != -1) {
			try {
				releasePlayer();

				player = MediaPlayer.create(this, id);

				player.setOnCompletionListener(new AutoplayCompletionListener(this));

				player.start();
				player.seekTo(savedPosition);
				savedPosition = 0;
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
	}

	/**
	 * Stops and frees the player and clears the field, so calling it again does nothing.
	 */
	public void releasePlayer() {
		if (player != null) {
			if (player.isPlaying()) {
				player.stop();
			}
			player.release();
			player = null;
		}
	}

	/**
	 * Records the position only if audio is actually playing, so pausing twice keeps the first
	 * position.
	 */
	public void pausePlayer() {
		if (player != null) {
			if (player.isPlaying()) {
				player.pause();
				savedPosition = player.getCurrentPosition();
			}
		}
	}

	/**
	 * Pauses without releasing the player and puts both mode buttons back to their start icons, so
	 * either toggle can resume from savedPosition.
	 */
	public void pausePlayback() {
		if (playing) {
			playing = false;

			pausePlayer();
			((ImageView) findViewById(R.id.buttonSound)).setImageResource(R.drawable.startsound);
			((ImageView) findViewById(R.id.imageautoplay)).setImageResource(R.drawable.autoplay);

			soundButton.setVisibility(View.VISIBLE);
			autoplayButton.setVisibility(View.VISIBLE);
		}
	}

	/**
	 * Starts autoplay from the current surat when nothing is playing; otherwise stops whichever
	 * audio is running and forgets the position.
	 */
	public void toggleAutoplay() {
		if (!playing) {
			playing = true;

			playAyat(audio_soundtrack[ListJuz.selectedJuz]);
			((ImageView) findViewById(R.id.imageautoplay)).setImageResource(R.drawable.playerstop);

			// Hiding the sound button keeps the single-track mode from being started while
			// autoplay uses the shared player.
			soundButton.setVisibility(View.INVISIBLE);
		}
		else {
			playing = false;
			savedPosition = 0;

			releasePlayer();
			((ImageView) findViewById(R.id.imageautoplay)).setImageResource(R.drawable.autoplay);

			soundButton.setVisibility(View.VISIBLE);
		}
	}

	/**
	 * Mirrors toggleAutoplay for single-track playback and hides the autoplay button while a track
	 * plays.
	 */
	public void toggleSound() {
		if (!playing) {
			playing = true;

			playSoundTrack(audio_soundtrack[ListJuz.selectedJuz]);
			((ImageView) findViewById(R.id.buttonSound)).setImageResource(R.drawable.stopsound);

			autoplayButton.setVisibility(View.INVISIBLE);
		}
		else {
			playing = false;
			savedPosition = 0;

			releasePlayer();
			((ImageView) findViewById(R.id.buttonSound)).setImageResource(R.drawable.startsound);

			autoplayButton.setVisibility(View.VISIBLE);
		}
	}

	/**
	 * Releases audio before leaving; super.onBackPressed also finishes the activity.
	 */
	@Override
	public void onBackPressed() {
		releasePlayer();

		finish();

		super.onBackPressed();
	}

	RelativeLayout layoutRoot;

	ImageView splashImage;

	ImageView surahListButton;
	ImageView pauseButton;
	ImageView autoplayButton;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setContentView(R.layout.activity_content_ayat);

		AdView view = (AdView) findViewById(R.id.adView);
		// Requests a child-directed ad and marks the emulator and one fixed device id as test
		// devices.
		view.loadAd(new AdRequest.Builder().addTestDevice(AdRequest.DEVICE_ID_EMULATOR).addTestDevice("3C731FCA8A8912D5").tagForChildDirectedTreatment(true).build());

		splashImage = (ImageView) findViewById(R.id.splashAyat);
		layoutRoot = (RelativeLayout) findViewById(R.id.layout);
		nextButton = (ImageView) findViewById(R.id.imageright);
		previousButton = (ImageView) findViewById(R.id.imageleft);
		surahListButton = (ImageView) findViewById(R.id.daftarSurat);
		soundButton = (ImageView) findViewById(R.id.buttonSound);
		pauseButton = (ImageView) findViewById(R.id.buttonPause);
		autoplayButton = (ImageView) findViewById(R.id.imageautoplay);

		// The view fields above must already be bound, because the splash timer and setupViews use
		// them.
		startSplash();

		setupViews();
	}

	/**
	 * Releasing here stops audio whenever the screen loses the foreground; the position is not
	 * saved.
	 */
	@Override
	protected void onPause() {
		super.onPause();
		releasePlayer();
	}

	/**
	 * Frees the player and stops a splash timer that may still be ticking.
	 */
	@Override
	public void onDestroy() {
		super.onDestroy();
		releasePlayer();
		splashTimer.cancel();
	}

	@Override
	protected void onResume() {
		super.onResume();
	}
}
