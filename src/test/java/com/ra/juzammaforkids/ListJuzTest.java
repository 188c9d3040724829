/*
 * Robolectric tests of the surat list: its 38 rows with their texts and icons, a tap that records
 * the position in the static ListJuz.selectedJuz and starts ContentAyat, and the row highlight
 * chosen by the static SuratListAdapter.selectedIndex. Both statics are reset after each test,
 * since they outlive the activities.
 */
package com.ra.juzammaforkids;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ListJuzTest {
	@After
	public void clearSelection() {
		ListJuz.selectedJuz = 0;
		SuratListAdapter.selectedIndex = -1;
	}

	@Test
	public void listShowsSuratsAndTapOpensTheTappedOne() {
		ListJuz activity = Robolectric.buildActivity(ListJuz.class).setup().get();
		ListView list = activity.findViewById(R.id.listJuz);
		ListAdapter adapter = list.getAdapter();

		// Rows 0 to 37 run from Al-Fatihah to An-Naas; row 21 has the iconkubah thumbnail rather
		// than iconkabah.
		assertEquals(38, adapter.getCount());
		View first = adapter.getView(0, null, list);
		assertEquals("Surat Al-Fatihah (Pembukaan)", ((TextView) first.findViewById(R.id.description)).getText().toString());
		assertEquals(R.drawable.iconkabah, shadowOf(((ImageView) first.findViewById(R.id.thumbnail)).getDrawable()).getCreatedFromResId());
		View bayyinah = adapter.getView(21, null, list);
		assertEquals(R.drawable.iconkubah, shadowOf(((ImageView) bayyinah.findViewById(R.id.thumbnail)).getDrawable()).getCreatedFromResId());
		assertEquals("Surat An-Naas (Manusia)", ((TextView) adapter.getView(37, null, list).findViewById(R.id.description)).getText().toString());

		list.performItemClick(adapter.getView(5, null, list), 5, 5);

		assertEquals(5, ListJuz.selectedJuz);
		assertEquals(ContentAyat.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
	}

	@Test
	public void onlyTheRowAtSelectedIndexIsHighlighted() {
		ListJuz activity = Robolectric.buildActivity(ListJuz.class).setup().get();
		ListView list = activity.findViewById(R.id.listJuz);
		// getView reads selectedIndex, so it is set before any row is made.
		SuratListAdapter.selectedIndex = 2;

		View row = list.getAdapter().getView(2, null, list);
		assertEquals(0x50fbfb00, ((ColorDrawable) row.findViewById(R.id.form).getBackground()).getColor());

		// Passing the highlighted row as convertView checks that a reused view loses the
		// highlight, colour 0, when it shows an unselected row.
		View recycled = list.getAdapter().getView(3, row, list);
		assertEquals(0, ((ColorDrawable) recycled.findViewById(R.id.form).getBackground()).getColor());
	}
}
