/*
 * Opening splash screen: it plays the bismillah audio, runs the fade and bounce animations and
 * prepares a full-screen ad, while tapping the logo moves on through OpenListJuzListener. The ad
 * object must exist before it is loaded, and launchPending either shows the ad or starts the given
 * intent at once. A first back press shows a toast and starts a three-second timer, and a later
 * press finishes the activity while backPressCount is not zero.
 */
package com.ra.juzammaforkids;

import android.app.Activity;
import android.content.Intent;
import android.graphics.PixelFormat;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.Window;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Toast;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

public class MainActivity extends Activity {
	/**
	 * Holds the intent last passed to launchPending, so it is still available after the ad has
	 * been shown.
	 */
	Intent pendingIntent;
	ImageView publisherLogo;

	/**
	 * Counts back presses; while it is 0, a back press only warns instead of exiting.
	 */
	int backPressCount;
	private CountDownTimer exitTimer = null;

	private InterstitialAd iad;
	private boolean interstitialIsReady = false;

	MediaPlayer bismillahPlayer;

	private static int SPLASH_TIME_OUT = 7000;

	@Override
	public void onAttachedToWindow() {
		super.onAttachedToWindow();
		Window window = getWindow();
		// Gives the window a 32-bit RGBA pixel format so the splash graphics are drawn in full
		// color.
		window.setFormat(PixelFormat.RGBA_8888);
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setContentView(R.layout.activity_main);

		// Must run before loadAdRequest, which calls iad.
		loadInterstitial("ca-app-pub-0000000000000000/0000000000");
		markInterstitialReady(1);

		loadAdRequest();

		AdView view = (AdView) findViewById(R.id.adView);
		view.loadAd(new AdRequest.Builder().addTestDevice(AdRequest.DEVICE_ID_EMULATOR).addTestDevice("3C731FCA8A8912D5").tagForChildDirectedTreatment(true).build());

		startSplashAnimation();

		publisherLogo = (ImageView) findViewById(R.id.imageiqro);
		publisherLogo.setOnClickListener(new MainMarketPageListener(this));
	}

	private void startSplashAnimation() {
		bismillahPlayer = MediaPlayer.create(this, R.raw.bismillah);
		bismillahPlayer.setVolume(1, 1);

		// The whole layout fades with the alpha animation, and the logo gets the translate and
		// then the bounce animation.
		Animation splashAnimation = AnimationUtils.loadAnimation(this, R.anim.alpha);
		splashAnimation.reset();

		RelativeLayout splashLayout = (RelativeLayout) findViewById(R.id.rascreen);
		splashLayout.clearAnimation();
		splashLayout.startAnimation(splashAnimation);
		Animation splashTranslate = AnimationUtils.loadAnimation(this, R.anim.translate);
		splashTranslate.reset();
		ImageView splashImage = (ImageView) findViewById(R.id.logo);
		splashImage.clearAnimation();
		splashImage.startAnimation(splashTranslate);
		Animation splashJump = AnimationUtils.loadAnimation(this, R.anim.bounce);
		splashImage.startAnimation(splashJump);

		// The recitation starts together with the animations and is released in onDestroy.
		bismillahPlayer.start();
		splashImage.setOnClickListener(new OpenListJuzListener(this));
	}

	void markInterstitialReady(int i) {
		interstitialIsReady = true;
	}

	/**
	 * Shows the interstitial only when it is marked ready and has loaded; otherwise it starts the
	 * intent straight away unless the intent is null.
	 */
	void launchPending(Intent intent) {
		pendingIntent = intent;

		if (interstitialIsReady && iad.isLoaded()) {
			iad.show();
		}
		else {
			if (pendingIntent != null) {
				startActivity(pendingIntent);
			}
		}
	}

	final void loadAdRequest() {
		iad.loadAd(new AdRequest.Builder().tagForChildDirectedTreatment(true).build());
	}

	private void loadInterstitial(String id) {
		iad = new InterstitialAd(this);

		iad.setAdUnitId(id);
		iad.setAdListener(new AdClosedCallback(this));
	}

	/**
	 * Shows the exit hint and starts a three-second timer that ticks once a second.
	 */
	private void showExitToast() {
		Toast.makeText(this, "Press again to exit", Toast.LENGTH_LONG).show();

		exitTimer = new ResetCountdownTimer(this, 3000, 1000);
		exitTimer.start();
	}

	/**
	 * Same store search as ListJuz.openMarketPage, with the browser fallback.
	 */
	final void openMarketPage() {
		try {
			startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://search?q=pub:Example+Publisher")));
		} catch (android.content.ActivityNotFoundException anfe) {
			startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/search?q=pub:Example+Publisher")));
		}
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		bismillahPlayer.release();
	}

	/**
	 * The first press sets the count to 1 and shows the hint; any later press while the count is
	 * not zero closes the screen.
	 */
	@Override
	public void onBackPressed() {
		if (backPressCount == 0) {
			backPressCount++;
			showExitToast();
		}
		else {
			finish();
		}
	}
}
