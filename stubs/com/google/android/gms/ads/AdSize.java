// Stand-in for the Google Mobile Ads SDK, which no registry here serves.
package com.google.android.gms.ads;

// An ad's size in dp; a width of -1 is the full width.
public class AdSize {
	public static final AdSize BANNER = new AdSize(320, 50);
	/**
	 * The SDK's smart banner has an automatic height, not 50.
	 */
	public static final AdSize SMART_BANNER = new AdSize(-1, 50);

	final int width;
	final int height;

	private AdSize(int width, int height) {
		this.width = width;
		this.height = height;
	}
}
