package com.ra.juzammaforkids;

/**
 * Holds the icon resource id and title that one row of the surat list shows.
 */
public class SuratItem {
	private int icon;
	private String title;

	public SuratItem(int icon, String title) {
		this.icon = icon;
		this.title = title;
	}

	public int getIconRes() {
		return icon;
	}

	public String getTitle() {
		return title;
	}
}
