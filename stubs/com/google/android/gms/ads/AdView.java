// Stand-in for the ad service's banner view; no ad library is served here and nothing goes over
// the network.
package com.google.android.gms.ads;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.View;

/**
 * Banner view. loadAd loads a banner, which the stand-in shows as a plain grey strip.
 */
public class AdView extends View {
	public AdView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public void loadAd(AdRequest request) {
		// Unlike the library, requests no banner from the network.
		setBackgroundColor(Color.LTGRAY);
	}
}
