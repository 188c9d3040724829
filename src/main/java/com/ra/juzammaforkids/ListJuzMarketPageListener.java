/*
 * Click listener that keeps the ListJuz it was built with and forwards every click to that
 * instance, holding no other state.
 */
package com.ra.juzammaforkids;

import android.view.View;

class ListJuzMarketPageListener implements View.OnClickListener {
    final ListJuz listJuz;

    ListJuzMarketPageListener(ListJuz listJuz) {
        this.listJuz = listJuz;
    }

    @Override
    public void onClick(View v) {
        // Every click defers to ListJuz.openMarketPage, whichever view was clicked.
        this.listJuz.openMarketPage();
    }
}
