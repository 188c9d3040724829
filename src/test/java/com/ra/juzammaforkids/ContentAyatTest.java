/*
 * Robolectric tests that drive ContentAyat as a user would: open() starts ListJuz, taps a row and
 * builds ContentAyat from the intent that tap started, while the chosen surat sits in the static
 * ListJuz.selectedJuz. idle() advances the main looper's clock to run timed steps; with every fake
 * track lasting 1000 ms, idle(5000) gets past the splash and idle(1100) past a track's end.
 */
package com.ra.juzammaforkids;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.drawable.BitmapDrawable;
import android.media.MediaPlayer;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListAdapter;
import android.widget.ListView;

import java.time.Duration;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowMediaPlayer;

@RunWith(RobolectricTestRunner.class)
public class ContentAyatTest {
	ActivityController<ContentAyat> controller;
	ContentAyat activity;

	@Before
	public void mediaLasts() {
		// MediaInfo(1000, 0) gives every source a 1000 ms duration and no preparation delay.
		ShadowMediaPlayer.setMediaInfoProvider(ds -> new ShadowMediaPlayer.MediaInfo(1000, 0));
	}

	@After
	public void clearSelection() {
		// selectedJuz is static and outlives the activity, so it is put back to 0 or the next test
		// would start from the last surat reached.
		ListJuz.selectedJuz = 0;
	}

	/** Opens the surat at the row from the surat list, as a tap there does. */
	void open(int row) {
		ListJuz list = Robolectric.buildActivity(ListJuz.class).setup().get();
		ListView rows = list.findViewById(R.id.listJuz);
		rows.performItemClick(rows.getAdapter().getView(row, null, rows), row, row);
		// getNextStartedActivity returns the intent ListJuz passed to startActivity, so
		// ContentAyat receives exactly what the tap sent.
		controller = Robolectric.buildActivity(ContentAyat.class, shadowOf(list).getNextStartedActivity()).setup();
		activity = controller.get();
	}

	static void idle(long millis) {
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
	}

	static int resId(View view) {
		// Icons are compared by the resource id their drawable was made from, since a drawable
		// can't be compared to an R.drawable id directly.
		return shadowOf(((ImageView) view).getDrawable()).getCreatedFromResId();
	}

	void tap(int id) {
		activity.findViewById(id).performClick();
	}

	void assertIcons(int sound, int autoplay) {
		assertEquals(sound, resId(activity.soundButton));
		assertEquals(autoplay, resId(activity.autoplayButton));
	}

	@Test
	public void suratShowsItsImagesAfterItsSplash() {
		open(1);

		ListView list = activity.findViewById(R.id.listAyat);
		ListAdapter adapter = list.getAdapter();
		assertEquals(3, adapter.getCount());
		for (int i = 0; i < 3; i++) {
			ImageView image = (ImageView) adapter.getView(i, null, list);
			assertNotNull(((BitmapDrawable) image.getDrawable()).getBitmap());
		}
		assertEquals(View.VISIBLE, activity.splashImage.getVisibility());
		assertEquals(R.drawable.splash02, shadowOf(activity.splashImage.getBackground()).getCreatedFromResId());
		assertEquals(View.INVISIBLE, activity.soundButton.getVisibility());

		idle(5000);

		assertEquals(View.INVISIBLE, activity.splashImage.getVisibility());
		assertEquals(R.drawable.background, shadowOf(activity.layoutRoot.getBackground()).getCreatedFromResId());
		for (View control : new View[] {activity.previousButton, activity.nextButton, activity.surahListButton,
				activity.soundButton, activity.pauseButton, activity.autoplayButton}) {
			assertEquals(View.VISIBLE, control.getVisibility());
		}
	}

	@Test
	public void soundButtonPlaysStopsAndEnds() {
		open(1);
		idle(5000);

		tap(R.id.buttonSound);
		assertTrue(activity.player.isPlaying());
		assertEquals(R.raw.qs78, shadowOf(activity.player).getSourceResId());
		assertEquals(R.drawable.stopsound, resId(activity.soundButton));
		assertEquals(View.INVISIBLE, activity.autoplayButton.getVisibility());

		tap(R.id.buttonSound);
		assertNull(activity.player);
		assertEquals(R.drawable.startsound, resId(activity.soundButton));
		assertEquals(View.VISIBLE, activity.autoplayButton.getVisibility());

		// A third tap plays again, then the 1100 ms idle passes the 1000 ms track end, which must
		// reset the icons and the playing flag as a stop does.
		tap(R.id.buttonSound);
		idle(1100);
		assertFalse(activity.playing);
		assertEquals(R.drawable.startsound, resId(activity.soundButton));
		assertEquals(View.VISIBLE, activity.autoplayButton.getVisibility());
	}

	@Test
	public void autoplayMovesOnAndStopsAfterTheLastSurat() {
		// Row 36 is next to last: its track ends at 1000 ms, autoplay moves to 37 and plays qs114,
		// and when that ends there is no row 38, so autoplay stops with selectedJuz still 37.
		open(36);
		idle(5000);

		tap(R.id.imageautoplay);
		assertEquals(R.drawable.playerstop, resId(activity.autoplayButton));
		assertEquals(View.INVISIBLE, activity.soundButton.getVisibility());
		idle(1100);
		assertEquals(37, ListJuz.selectedJuz);
		assertEquals(R.raw.qs114, shadowOf(activity.player).getSourceResId());
		assertTrue(activity.player.isPlaying());
		assertEquals(R.drawable.splash38, shadowOf(activity.splashImage.getBackground()).getCreatedFromResId());

		idle(1100);
		assertEquals(37, ListJuz.selectedJuz);
		assertNull(activity.player);
		assertEquals(R.drawable.autoplay, resId(activity.autoplayButton));
		assertEquals(View.VISIBLE, activity.soundButton.getVisibility());

		tap(R.id.imageautoplay);
		tap(R.id.imageautoplay);
		assertNull(activity.player);
		assertFalse(activity.playing);
		assertEquals(R.drawable.autoplay, resId(activity.autoplayButton));
	}

	@Test
	public void pauseKeepsTheOffsetForTheNextPlay() {
		open(1);
		idle(5000);
		tap(R.id.buttonPause);
		assertFalse(activity.playing);
		assertEquals(0, activity.savedPosition);

		// 400 ms into autoplay's track, pause stores the player's position, 400, and puts both
		// start icons back.
		tap(R.id.imageautoplay);
		idle(400);
		tap(R.id.buttonPause);
		assertFalse(activity.player.isPlaying());
		assertEquals(400, activity.savedPosition);
		assertIcons(R.drawable.startsound, R.drawable.autoplay);
		assertEquals(View.VISIBLE, activity.soundButton.getVisibility());
		assertEquals(View.VISIBLE, activity.autoplayButton.getVisibility());

		tap(R.id.buttonSound);
		// idle(0) runs only the tasks already due without moving the clock, so the 400 read back
		// is the saved offset, not time played.
		idle(0);
		assertTrue(activity.player.isPlaying());
		assertEquals(400, activity.player.getCurrentPosition());
	}

	@Test
	public void previousAndNextStopAudioAndWrapAround() {
		// Row 0 is the first surat, so previous wraps to 37 and next from 37 wraps back to 0,
		// whose list has a single image.
		open(0);
		idle(5000);

		tap(R.id.buttonSound);
		MediaPlayer playing = activity.player;
		tap(R.id.imageleft);
		assertEquals(ShadowMediaPlayer.State.END, shadowOf(playing).getState());
		assertFalse(activity.playing);
		assertIcons(R.drawable.startsound, R.drawable.autoplay);
		assertEquals(37, ListJuz.selectedJuz);
		idle(0);
		assertEquals(View.VISIBLE, activity.splashImage.getVisibility());

		tap(R.id.imageright);
		assertEquals(0, ListJuz.selectedJuz);
		assertEquals(1, ((ListView) activity.findViewById(R.id.listAyat)).getAdapter().getCount());
	}

	@Test
	public void aNewSplashOrLeavingEndsTheRunningOne() {
		// Tracks now last 1500 ms, replacing the provider the @Before method set. From row 35,
		// autoplay reaches 36 at 1500 ms and 37 at 3000 ms; at 6800 ms, 5300 ms have passed since
		// 36's splash began, more than the 5000 ms in which a splash is seen to end, so the
		// visible splash is 37's and the earlier timer did not hide it.
		ShadowMediaPlayer.setMediaInfoProvider(ds -> new ShadowMediaPlayer.MediaInfo(1500, 0));
		open(35);
		idle(5000);
		tap(R.id.imageautoplay);
		idle(6800);
		assertEquals(37, ListJuz.selectedJuz);
		assertEquals(View.VISIBLE, activity.splashImage.getVisibility());

		// After leaving this surat by back and destroying it, idling past the splash time must
		// leave the destroyed activity's splash untouched, still visible.
		open(1);
		activity.onBackPressed();
		controller.pause().stop().destroy();
		idle(5000);
		assertEquals(View.VISIBLE, activity.splashImage.getVisibility());
	}

	@Test
	public void listButtonAndBackCloseTheSuratAndSilenceIt() {
		open(1);
		idle(5000);
		tap(R.id.daftarSurat);
		assertTrue(activity.isFinishing());

		open(1);
		idle(5000);
		tap(R.id.buttonSound);
		activity.onBackPressed();
		assertTrue(activity.isFinishing());
		assertNull(activity.player);

		open(1);
		idle(5000);
		tap(R.id.buttonSound);
		controller.pause();
		assertNull(activity.player);
	}
}
