/*
 * Drives the surat splash on the ayat screen: during the countdown each tick shows the current
 * surat's splash image and hides all six controls, and when it ends the splash is hidden, the
 * surat's background is set and the controls return. Both images come from resource arrays indexed
 * by ListJuz.selectedJuz, so those arrays must follow the same order as the surat list.
 * ContentAyat.startSplash creates it with 5000 ms and 1000 ms, which gives roughly five ticks
 * before onFinish.
 */
package com.ra.juzammaforkids;

import android.content.res.TypedArray;
import android.os.CountDownTimer;
import android.view.View;

class SplashTimer extends CountDownTimer {
    private final ContentAyat contentAyat;

    SplashTimer(ContentAyat context, long totalMillis, long intervalMillis) {
        super(totalMillis, intervalMillis);
        contentAyat = context;
    }

    @Override
    public void onTick(long millisUntilFinished) {
        // Sets the grow and shrink transition again on every tick.
        contentAyat.overridePendingTransition(R.anim.grow_from_middle, R.anim.shrink_to_middle);

        TypedArray mySplashAyat = contentAyat.getResources().obtainTypedArray(R.array.mySplashAyat);
        // An index missing from the array yields 0, and a background resource of 0 removes the
        // background.
        contentAyat.splashImage.setBackgroundResource(mySplashAyat.getResourceId(ListJuz.selectedJuz, 0));
        // The TypedArray is recycled right after its single read.
        mySplashAyat.recycle();

        // Repeating this on every tick keeps the controls hidden even if a listener showed one
        // during the splash.
        contentAyat.splashImage.setVisibility(View.VISIBLE);

        contentAyat.nextButton.setVisibility(View.INVISIBLE);
        contentAyat.previousButton.setVisibility(View.INVISIBLE);
        contentAyat.surahListButton.setVisibility(View.INVISIBLE);
        contentAyat.soundButton.setVisibility(View.INVISIBLE);
        contentAyat.pauseButton.setVisibility(View.INVISIBLE);
        contentAyat.autoplayButton.setVisibility(View.INVISIBLE);
    }

    @Override
    public void onFinish() {
        // Hides the splash and sets the surat's background, which is read from a second array in
        // the same way.
        contentAyat.splashImage.setVisibility(View.INVISIBLE);

        TypedArray myBackground = contentAyat.getResources().obtainTypedArray(R.array.myBackground);
        contentAyat.layoutRoot.setBackgroundResource(myBackground.getResourceId(ListJuz.selectedJuz, 0));
        myBackground.recycle();

        contentAyat.nextButton.setVisibility(View.VISIBLE);
        contentAyat.previousButton.setVisibility(View.VISIBLE);
        contentAyat.surahListButton.setVisibility(View.VISIBLE);

        // When autoplay reaches a new surat, playing is still true, so the sound button stays
        // hidden and the single-track mode cannot start during autoplay.
        if (!contentAyat.playing) {
            contentAyat.soundButton.setVisibility(View.VISIBLE);
        }
        else {
            contentAyat.soundButton.setVisibility(View.INVISIBLE);
        }

        contentAyat.pauseButton.setVisibility(View.VISIBLE);
        contentAyat.autoplayButton.setVisibility(View.VISIBLE);
    }
}
