package com.ra.juzammaforkids;

import android.view.View;

class MainClickListener implements View.OnClickListener {
    final MainActivity mainActivity;

    MainClickListener(MainActivity mainActivity) {
        this.mainActivity = mainActivity;
    }

    @Override
    public void onClick(View v) {
        // The clicked view is ignored; every click calls MainActivity.openMarketPage.
        this.mainActivity.openMarketPage();
    }
}
