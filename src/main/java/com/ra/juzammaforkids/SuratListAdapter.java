/*
 * Adapter for the surat list: each SuratItem becomes a row with a background, an icon and a title,
 * and the row views are inflated once and then reused through a SuratItemHolder kept in the view's
 * tag. The static typeface and selectedIndex are shared by all instances, so a change to them
 * affects every row drawn afterwards.
 */
package com.ra.juzammaforkids;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import java.util.List;

public class SuratListAdapter extends ArrayAdapter {
	private Context context;

	/**
	 * Applied only when a row is first inflated, so rows that already exist keep the typeface they
	 * got then.
	 */
	public static Typeface typeface;

	public SuratListAdapter(Context context, int resourceId, List items) {
		super(context, resourceId, items);
		this.context = context;
	}

	/**
	 * Position of the highlighted row; -1 matches no position, so no row is highlighted.
	 */
	public static int selectedIndex = -1;

	public View getView(int position, View convertView, ViewGroup parent) {
		SuratItem item = (SuratItem) getItem(position);

		LayoutInflater mInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

		SuratItemHolder holder = null;

		if (convertView == null) {
			// The row layout is fixed here and does not depend on the resource id given to the
			// constructor.
			convertView = mInflater.inflate(R.layout.activity_item_list_juz, null);

			holder = new SuratItemHolder(this);

			holder.form = (RelativeLayout) convertView.findViewById(R.id.form);
			holder.thumbnail = (ImageView) convertView.findViewById(R.id.thumbnail);
			holder.description = (TextView) convertView.findViewById(R.id.description);
			holder.description.setTypeface(typeface);

			convertView.setTag(holder);
		}
		else {
			holder = (SuratItemHolder) convertView.getTag();
		}

		// The color is set every time, because a recycled row would otherwise keep the highlight
		// of the position it showed before.
		holder.form.setBackgroundColor((position == selectedIndex) ? 0x50fbfb00 : Color.TRANSPARENT);
		holder.thumbnail.setImageResource(item.getIconRes());
		holder.description.setText(item.getTitle());

		return convertView;
	}
}
