/*
 * Entry list of surats: it fills a ListView with 38 titled items, and a tap stores the row
 * position in the static selectedJuz and then opens ContentAyat, which reads that index for
 * everything it shows and plays. The list order is what links each title to its images, audio and
 * splash resources, so this list and ContentAyat's verse_count and audio_soundtrack arrays must
 * have the same length and order. The publisher logo opens a store search through openMarketPage.
 */
package com.ra.juzammaforkids;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.ListView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

import java.util.ArrayList;
import java.util.List;

public class ListJuz extends Activity implements AdapterView.OnItemClickListener {
	ImageView publisherLogo;

	private List items;
	private ListView juzList;

	/**
	 * Builds the surat items in a fixed order, attaches the adapter and registers this activity as
	 * the item click handler.
	 */
	protected void loadSurats() {
		items = new ArrayList<Object>();

		// Position 0 is Al-Fatihah, which matches entry 0 of ContentAyat's arrays.
		items.add(new SuratItem(R.drawable.iconkabah, "Surat Al-Fatihah (Pembukaan)"));

		// Positions 1 to 37 follow surats 78 to 114 in order.
		items.add(new SuratItem(R.drawable.iconkabah, "Surat An-Naba' (Berita Besar)"));
		items.add(new SuratItem(R.drawable.iconkabah, "Surat An-Nazi'aat (Malaikat-Malaikat Yang Mencabut)"));
		items.add(new SuratItem(R.drawable.iconkabah, "Surat 'Abasa (Ia Bermuka Masam)"));
		items.add(new SuratItem(R.drawable.iconkabah, "Surat At-Takwir (Menggulung)"));
		items.add(new SuratItem(R.drawable.iconkabah, "Surat Al-'Infitar (Terbelah)"));

		items.add(new SuratItem(R.drawable.iconkabah, "Surat Al-Muthaffifiin (Orang-orang Yang Curang)"));
		items.add(new SuratItem(R.drawable.iconkabah, "Surat Al-'Insyiqaaq (Terbelah)"));
		items.add(new SuratItem(R.drawable.iconkabah, "Surat Al-Buruuj (Gugusan Bintang)"));
		items.add(new SuratItem(R.drawable.iconkabah, "Surat 'Ath Thaariq (Yang Datang Di Malam Hari)"));
		items.add(new SuratItem(R.drawable.iconkabah, "Surat Al-A'la (Yang Paling Tinggi)"));

		items.add(new SuratItem(R.drawable.iconkabah, "Surat Al-Ghaasyiyah (Hari Pembalasan)"));
		items.add(new SuratItem(R.drawable.iconkabah, "Surat Al-Fajr (Fajar)"));
		items.add(new SuratItem(R.drawable.iconkabah, "Surat Al-Balad (Kota)"));
		items.add(new SuratItem(R.drawable.iconkabah, "Surat Asy-Syams (Matahari)"));
		items.add(new SuratItem(R.drawable.iconkabah, "Surat Al-Lail (Malam)"));

		items.add(new SuratItem(R.drawable.iconkabah, "Surat Adh-Dhuhaa (Waktu Matahari Sepenggalahan Naik)"));
		items.add(new SuratItem(R.drawable.iconkabah, "Surat Alam Nasyrah (Bukankah Telah Kami Lapangkan)"));
		items.add(new SuratItem(R.drawable.iconkabah, "Surat At-Tiin (Buah Tin)"));
		items.add(new SuratItem(R.drawable.iconkabah, "Surat Al-'Alaq (Segumpal Darah)"));
		items.add(new SuratItem(R.drawable.iconkabah, "Surat Al-Qadar (Kemuliaan)"));

		// A few rows use iconkubah instead of iconkabah; the icon has no effect on what the row
		// opens.
		items.add(new SuratItem(R.drawable.iconkubah, "Surat Al-Bayyinah (Pembuktian)"));
		items.add(new SuratItem(R.drawable.iconkubah, "Surat Al-Zalzalah (Kegoncangan)"));
		items.add(new SuratItem(R.drawable.iconkabah, "Surat Al-'Aadiyaat (Kuda Perang Yang Berlari Kencang)"));
		items.add(new SuratItem(R.drawable.iconkabah, "Surat Al-Qaari'ah (Hari Kiamat)"));
		items.add(new SuratItem(R.drawable.iconkabah, "Surat At-Takaatsur (Bermegah-Megahan)"));

		items.add(new SuratItem(R.drawable.iconkabah, "Surat Al-'Ashr (Masa)"));
		items.add(new SuratItem(R.drawable.iconkabah, "Surat Al-Humazah (Pengumpat)"));
		items.add(new SuratItem(R.drawable.iconkabah, "Surat Al-Fiil (Gajah)"));
		items.add(new SuratItem(R.drawable.iconkabah, "Surat Al-Quraisy (Suku Quraisy)"));
		items.add(new SuratItem(R.drawable.iconkabah, "Surat Al-Maa'uun (Barang-barang Yang Berguna)"));

		items.add(new SuratItem(R.drawable.iconkabah, "Surat Al-Kautsar (Nikmat Yang Banyak)"));
		items.add(new SuratItem(R.drawable.iconkabah, "Surat Al-Kaafiruun (Orang-orang Kafir)"));
		items.add(new SuratItem(R.drawable.iconkubah, "Surat Al-Nashr (Pertolongan)"));
		items.add(new SuratItem(R.drawable.iconkabah, "Surat Al-Lahab (Gejolak Api)"));
		items.add(new SuratItem(R.drawable.iconkabah, "Surat Al-Ikhlash (Memurnikan Ke'Esaan Allah)"));

		items.add(new SuratItem(R.drawable.iconkabah, "Surat Al-Falaq (Waktu Shubuh)"));
		items.add(new SuratItem(R.drawable.iconkabah, "Surat An-Naas (Manusia)"));

		juzList = (ListView) findViewById(R.id.listJuz);

		// The adapter inflates its own row layout, so the layout id passed here only reaches the
		// ArrayAdapter superclass.
		SuratListAdapter adapter = new SuratListAdapter(this, R.layout.activity_list_juz, items);
		juzList.setAdapter(adapter);

		juzList.setOnItemClickListener(this);
	}

	/**
	 * Static, so every activity shares one current surat index; ContentAyat changes it when the
	 * user navigates or autoplay advances.
	 */
	public static int selectedJuz = 0;
	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		// The row position becomes the array index directly, for example a tap on the third row
		// (An-Nazi'aat) gives 2.
		selectedJuz = position;

		Intent intent = new Intent(this, ContentAyat.class);
		startActivity(intent);
	}

	/**
	 * Opens the publisher's store search in a store app, or in a browser when no app handles the
	 * market scheme.
	 */
	final void openMarketPage() {
		try {
			startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://search?q=pub:Example+Publisher")));
		} catch (ActivityNotFoundException e) {
			// The fallback runs the same search through the web page.
			startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/search?q=pub:Example+Publisher")));
		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setContentView(R.layout.activity_list_juz);

		AdView view = (AdView) findViewById(R.id.adView);
		view.loadAd(new AdRequest.Builder().addTestDevice(AdRequest.DEVICE_ID_EMULATOR).addTestDevice("3C731FCA8A8912D5").tagForChildDirectedTreatment(true).build());

		// Sets the grow and shrink animation for the transition into this screen.
		overridePendingTransition(R.anim.grow_from_middle, R.anim.shrink_to_middle);

		publisherLogo = (ImageView) findViewById(R.id.imageiqro);
		publisherLogo.setOnClickListener(new ListJuzMarketPageListener(this));

		// Runs after setContentView, because loadSurats looks up the list view.
		loadSurats();
	}
}
