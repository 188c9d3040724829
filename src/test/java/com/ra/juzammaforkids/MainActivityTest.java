/*
 * Robolectric tests of the launch screen. launcher() finds the activity through the manifest's
 * launch intent, so the cast in launch() also checks that MainActivity is the launcher. Ads come
 * from stub classes, where loadAd loads at once and show() closes the ad at once and calls
 * onAdClosed; CountingAd counts show() calls, and iad() reaches MainActivity's private
 * interstitial by reflection so a test can swap it in.
 */
package com.ra.juzammaforkids;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Looper;
import android.view.animation.AlphaAnimation;
import android.view.animation.BounceInterpolator;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

import java.lang.reflect.Field;
import java.time.Duration;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
	@Before
	public void mediaLasts() {
		ShadowMediaPlayer.setMediaInfoProvider(ds -> new ShadowMediaPlayer.MediaInfo(1000, 0));
	}

	/** The activity that the manifest names as launcher, built from its intent. */
	static ActivityController<? extends Activity> launcher() throws Exception {
		// getLaunchIntentForPackage returns null when no activity in the package is marked as
		// launcher, and the next line would then throw.
		Intent intent = RuntimeEnvironment.getApplication().getPackageManager()
				.getLaunchIntentForPackage("com.ra.juzammaforkids");
		Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
		return Robolectric.buildActivity(type, intent);
	}

	static MainActivity launch() throws Exception {
		return (MainActivity) launcher().setup().get();
	}

	/** Spies on the interstitial shows, to tell launchPending's branches apart. */
	static class CountingAd extends InterstitialAd {
		int shown;

		CountingAd(MainActivity activity) {
			super(activity);
			// The listener is an AdClosedCallback for the activity, so the stub's show() reaches
			// it at once.
			setAdListener(new AdClosedCallback(activity));
		}

		@Override
		public void show() {
			shown++;
			// super.show() keeps the stub's effect: the ad stops being loaded and the listener
			// runs.
			super.show();
		}
	}

	/** MainActivity's interstitial, which it keeps private. */
	static Field iad() throws Exception {
		Field field = MainActivity.class.getDeclaredField("iad");
		field.setAccessible(true);
		return field;
	}

	@Test
	public void startShowsSplashPlaysBismillahAndAsksForAds() throws Exception {
		// The host ends view animations once the window shows, so they are checked right after onCreate.
		ActivityController<? extends Activity> controller = launcher().create();
		MainActivity activity = (MainActivity) controller.get();

		assertTrue(activity.findViewById(R.id.rascreen).getAnimation() instanceof AlphaAnimation);
		assertTrue(activity.findViewById(R.id.logo).getAnimation().getInterpolator() instanceof BounceInterpolator);
		assertTrue(activity.bismillahPlayer.isPlaying());
		assertEquals(R.raw.bismillah, shadowOf(activity.bismillahPlayer).getSourceResId());
		// The stub AdView only sets a ColorDrawable background in loadAd, so its presence shows
		// the banner was asked for.
		assertTrue(activity.findViewById(R.id.adView).getBackground() instanceof ColorDrawable);
		assertTrue(((InterstitialAd) iad().get(activity)).isLoaded());

		controller.destroy();
		assertEquals(ShadowMediaPlayer.State.END, shadowOf(activity.bismillahPlayer).getState());
	}

	@Test
	public void logoShowsLoadedInterstitialThenOpensList() throws Exception {
		MainActivity activity = launch();
		CountingAd ad = new CountingAd(activity);
		// Loading makes isLoaded true, so the logo click takes the show branch.
		ad.loadAd(new AdRequest.Builder().build());
		iad().set(activity, ad);

		activity.findViewById(R.id.logo).performClick();

		assertEquals(1, ad.shown);
		assertEquals(ListJuz.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
		// Only one start is recorded: the list does not open both through the closed ad and
		// directly from the click.
		assertNull(shadowOf(activity).getNextStartedActivity());
		// show() cleared loaded, so true here means loadAd was called again afterwards.
		assertTrue("a new ad is asked for", ad.isLoaded());
	}

	@Test
	public void logoOpensListAtOnceWithNoInterstitial() throws Exception {
		MainActivity activity = launch();
		CountingAd ad = new CountingAd(activity);
		// Never loaded, so show() is not called and the list opens straight away.
		iad().set(activity, ad);

		activity.findViewById(R.id.logo).performClick();

		assertEquals(0, ad.shown);
		assertEquals(ListJuz.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
	}

	@Test
	public void publisherLogoOpensMarketOrElseTheWeb() throws Exception {
		Activity[] activities = {launch(), Robolectric.buildActivity(ListJuz.class).setup().get()};
		for (Activity activity : activities) {
			activity.findViewById(R.id.imageiqro).performClick();
			// Robolectric records a started intent even when nothing can handle it, so the market
			// link is the one started.
			assertEquals("market://search?q=pub:Example+Publisher", shadowOf(activity).getNextStartedActivity().getDataString());
		}

		Intent web = new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/search?q=pub:Example+Publisher"));
		ResolveInfo browser = new ResolveInfo();
		browser.activityInfo = new ActivityInfo();
		browser.activityInfo.packageName = "browser";
		browser.activityInfo.name = "browser.Browser";
		// Only the web intent gets a handler, and with checkActivities(true) starting an
		// unresolved intent throws ActivityNotFoundException, so the market start fails and the
		// web address is opened instead; both settings sit on the application the two activities
		// share.
		shadowOf(activities[0].getPackageManager()).addResolveInfoForIntent(web, browser);
		shadowOf(activities[0].getApplication()).checkActivities(true);
		for (Activity activity : activities) {
			activity.findViewById(R.id.imageiqro).performClick();
			assertEquals(web.getDataString(), shadowOf(activity).getNextStartedActivity().getDataString());
		}
	}

	@Test
	public void secondBackPressWithinThreeSecondsExits() throws Exception {
		MainActivity activity = launch();

		activity.onBackPressed();
		assertEquals("Press again to exit", ShadowToast.getTextOfLatestToast());
		assertFalse(activity.isFinishing());
		activity.onBackPressed();
		assertTrue(activity.isFinishing());

		MainActivity late = launch();
		late.onBackPressed();
		// 3100 ms passes the three-second window, so the next press counts as a first again.
		// Toasts: one from the first activity, whose second press exits without one, plus one for
		// each of late's presses, 3 in all.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(3100));
		late.onBackPressed();
		assertFalse(late.isFinishing());
		assertEquals(3, ShadowToast.shownToastCount());
	}
}
