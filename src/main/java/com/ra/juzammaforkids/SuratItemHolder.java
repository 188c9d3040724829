/*
 * Caches the views of one surat-list row so that SuratListAdapter can refill a recycled row
 * without looking them up again.
 */
package com.ra.juzammaforkids;

import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

class SuratItemHolder {
	final SuratListAdapter adapter;

	SuratItemHolder(SuratListAdapter outer) {
		adapter = outer;
	}

	/**
	 * The row's background, which carries the highlight for the selected index.
	 */
	RelativeLayout form;
	ImageView thumbnail;
	TextView description;
}
