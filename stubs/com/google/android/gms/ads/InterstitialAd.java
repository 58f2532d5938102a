// Stand-in for the Google Mobile Ads SDK, which no registry here serves.
package com.google.android.gms.ads;

import android.content.Context;
import android.util.Log;

// loadAd loads at once; show logs the ad and closes it.
public class InterstitialAd {
	private String adUnitId;
	private AdListener adListener;
	private boolean loaded;

	public InterstitialAd(Context context) {
	}

	public void setAdUnitId(String adUnitId) {
		this.adUnitId = adUnitId;
	}

	public void setAdListener(AdListener adListener) {
		this.adListener = adListener;
	}

	public void loadAd(AdRequest request) {
		loaded = true;
	}

	public boolean isLoaded() {
		return loaded;
	}

	public void show() {
		// Logs a show even when not loaded, where the SDK shows nothing.
		Log.i("InterstitialAd", "Interstitial " + adUnitId + " shown");
		loaded = false;
		if (adListener != null)
			adListener.onAdClosed();
	}
}
