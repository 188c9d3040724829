package com.ra.juzammaforkids;

import com.google.android.gms.ads.a_2;

class AdClosedCallback extends a_2 {
    final MainActivity mainActivity;

    AdClosedCallback(MainActivity mainActivity) {
        this.mainActivity = mainActivity;
    }

    @Override
    public void c() {
        // With no pendingIntent nothing starts; markInterstitialReady and loadAdRequest still run
        // either way.
        if (this.mainActivity.pendingIntent != null) {
            this.mainActivity.startActivity(this.mainActivity.pendingIntent);
        }
        this.mainActivity.markInterstitialReady(1);
        this.mainActivity.loadAdRequest();
    }
}
