/*
 * Click handler that builds an Intent for the ListJuz screen and hands it to MainActivity's
 * launchPending rather than starting it itself.
 */
package com.ra.juzammaforkids;

import android.content.Intent;
import android.view.View;

class OpenListJuzListener implements View.OnClickListener {
    final MainActivity mainActivity;

    OpenListJuzListener(MainActivity mainActivity) {
        this.mainActivity = mainActivity;
    }

    @Override
    public void onClick(View v) {
        this.mainActivity.launchPending(new Intent(this.mainActivity, ListJuz.class));
    }
}
