/*
 * Adapter for the ayat list: each item is an index from 0 up to the current surat's image count,
 * and each row loads and shows one PNG from the app's assets for that index. Rows are inflated
 * once and recycled, with an AyatItemHolder stored in the view's tag, and the bitmap is read again
 * on every getView call.
 */
package com.ra.juzammaforkids;

import android.content.Context;
import android.graphics.BitmapFactory;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;

import java.io.IOException;
import java.io.InputStream;
import java.util.List;

public class AyatListAdapter extends ArrayAdapter {
	private Context context;
	private int resourceId;

	public AyatListAdapter(Context context, int resourceId, List items) {
		super(context, resourceId, items);
		this.context = context;
		this.resourceId = resourceId;
	}

	/**
	 * The item is the zero-based image index that ContentAyat.setupViews put in the list.
	 */
	public View getView(int position, View convertView, ViewGroup parent) {
		Integer id = (Integer) getItem(position);

		LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

		AyatItemHolder holder = null;

		// A new row stores its holder in the tag; a recycled row gets its holder back from that
		// tag.
		if (convertView == null) {
			convertView = inflater.inflate(resourceId, null);

			holder = new AyatItemHolder(this);

			holder.image = (ImageView) convertView.findViewById(R.id.image);

			convertView.setTag(holder);
		}
		else {
			holder = (AyatItemHolder) convertView.getTag();
		}

		try {
			// Folder and file numbers are one-based and two digits wide, so surat index 0 with
			// item 0 gives "juzamma/01/image01.png", and index 37 with item 2 gives
			// "juzamma/38/image03.png".
			String fileName = String.format("juzamma/%02d/image%02d.png", ListJuz.selectedJuz+1, id+1);
			InputStream stream = context.getAssets().open(fileName);
			holder.image.setImageBitmap(BitmapFactory.decodeStream(stream));
			stream.close();
		} catch (IOException e) {
			e.printStackTrace();
		}

		return convertView;
	}
}
