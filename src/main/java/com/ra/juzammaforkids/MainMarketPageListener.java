/*
 * Same forwarding as the ListJuz listener but bound to MainActivity: the instance given at
 * construction receives every click, and nothing else is kept.
 */
package com.ra.juzammaforkids;

import android.view.View;

class MainMarketPageListener implements View.OnClickListener {
    final MainActivity mainActivity;

    MainMarketPageListener(MainActivity mainActivity) {
        this.mainActivity = mainActivity;
    }

    @Override
    public void onClick(View v) {
        // The clicked view is ignored; every click calls MainActivity.openMarketPage.
        this.mainActivity.openMarketPage();
    }
}
