/*
 * Closes the ayat screen when the surat-list button is tapped; finishing passes through onPause,
 * which releases the player.
 */
package com.ra.juzammaforkids;

import android.view.View;

class BackClickListener implements View.OnClickListener {
    final ContentAyat context;

    BackClickListener(ContentAyat activity) {
        context = activity;
    }

    public void onClick(View v) {
        context.finish();
    }
}
