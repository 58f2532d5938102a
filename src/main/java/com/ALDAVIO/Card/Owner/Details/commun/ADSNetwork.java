/*
 * Wraps AdMob ad creation for one Context. The constructor creates a single interstitial and
 * starts loading it, and showFullInterstitial later displays it. banner and smartBanner each build
 * a new AdView inside a new LinearLayout for the caller to place in its layout. The interstitial's
 * listener requests another ad after every close or load failure, so after construction an ad
 * keeps loading with no further calls.
 */
package com.ALDAVIO.Card.Owner.Details.commun;

import android.annotation.SuppressLint;
import android.app.ActionBar;
import android.app.ActionBar.LayoutParams;
import android.content.Context;
import android.view.Gravity;
import android.widget.LinearLayout;

import com.ALDAVIO.Card.Owner.Details.activities.MainActivity;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

public class ADSNetwork {
	

	private Context context;

	public ADSNetwork(Context context) {
		this.context = context;
		// Any exception while setting up the interstitial is swallowed, so construction always
		// completes.
		try {

			findAd();
		} catch (Exception e) {
		}
	}

	// * Ad Types.
	private InterstitialAd interstitialAd;

	
	/**
	 * Create the interstitial and start loading it.
	 */
	private void findAd() {
		interstitialAd = new InterstitialAd(context);
		interstitialAd.setAdUnitId(MainActivity.ADMOB_INTERSTITIAL);
		// Create ad request.
		AdRequest admobRequest = new AdRequest.Builder().build();
		// Begin loading your interstitial.
		interstitialAd.loadAd(admobRequest);
		// Reloading on close and on failure keeps one ad pending; a failure retries at once, with
		// no delay.
		interstitialAd.setAdListener(new AdListener() {
			
			/**
			 * After close, load the next one.
			 */
			public void onAdClosed() {
				super.onAdClosed();
				interstitialAd.loadAd(new AdRequest.Builder().build());
			}
			
			
			/**
			 * Retry loading after a failure.
			 */
			public void onAdFailedToLoad(int errorcode) {
				super.onAdFailedToLoad(errorcode);
				interstitialAd.loadAd(new AdRequest.Builder().build());
			}
		});
		
	}

	/**
	 * show full interstitial.
	 */
	public void showFullInterstitial()
	{
		// If no ad has finished loading yet, nothing is shown; the method does not wait.
		if(interstitialAd.isLoaded())
			interstitialAd.show();
	}

	@SuppressLint("NewApi")
	public LinearLayout banner(){

		LinearLayout ll = new LinearLayout(context);
		ll.setGravity(Gravity.CENTER);

		AdView adView = new AdView(context);
		final AdRequest admobRequest = new AdRequest.Builder().build();
		// The ad is centred both by the container's gravity and by these wrap-content params.
		LayoutParams lParams = new ActionBar.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER);
		adView.setLayoutParams(lParams);
		adView.setAdUnitId(MainActivity.ADMOB_BANNER); 
		adView.setAdSize(AdSize.BANNER);
		// Begin loading the banner.
		adView.loadAd(admobRequest);
		ll.addView(adView);

		return ll;
	}

	/**
	 * Unlike banner, this sets no gravity or layout params; the smart size lets AdMob fit the ad
	 * to the screen width.
	 */
	public LinearLayout smartBanner(){
		LinearLayout ll = new LinearLayout(context);

		AdView adView = new AdView(context);
		final AdRequest admobRequest = new AdRequest.Builder().build();
		adView.setAdUnitId(MainActivity.ADMOB_BANNER);
		adView.setAdSize(AdSize.SMART_BANNER);
		// Begin loading the banner.
		adView.loadAd(admobRequest);
		ll.addView(adView);
		
		return ll;
	}

}
