/*
 * Handles an ad's close event for MainActivity: opens any pending intent, marks the interstitial
 * state with 1, then requests another ad.
 */
package com.ra.juzammaforkids;

import com.google.android.gms.ads.AdListener;

class AdClosedCallback extends AdListener {
    final MainActivity mainActivity;

    AdClosedCallback(MainActivity mainActivity) {
        this.mainActivity = mainActivity;
    }

    @Override
    public void onAdClosed() {
        // Null means no navigation was queued.
        if (this.mainActivity.pendingIntent != null) {
            this.mainActivity.startActivity(this.mainActivity.pendingIntent);
        }
        this.mainActivity.markInterstitialReady(1);
        this.mainActivity.loadAdRequest();
    }
}
