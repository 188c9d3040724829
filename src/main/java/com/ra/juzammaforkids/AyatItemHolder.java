/*
 * Caches the image view of one ayat row so that a recycled row does not have to look it up again.
 */
package com.ra.juzammaforkids;

import android.widget.ImageView;

class AyatItemHolder {
	final AyatListAdapter adapter;

	AyatItemHolder(AyatListAdapter outer) {
		adapter = outer;
	}

	/**
	 * Set once, when the row is inflated, and then reused for every item the row shows.
	 */
	ImageView image;
}
