/*
 * Shows every stored friend in a list filling the screen, with an ad banner below it, and shows an
 * interstitial on a repeating timer while the screen is in front. onResume starts the timer and
 * onPause cancels it. adsShown is never reset, so the cap counts shows across pauses, while each
 * resume waits a full delay before the next show.
 */
package com.ALDAVIO.Card.Owner.Details.activities;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.widget.LinearLayout;
import android.widget.ListView;

import com.ALDAVIO.Card.Owner.Details.commun.ADSNetwork;
import com.ALDAVIO.Card.Owner.Details.commun.AppConstantes;
import com.ALDAVIO.Card.Owner.Details.models.DataManager;
import com.ALDAVIO.Card.Owner.Details.models.MyfriendListAdapter;

public class MainActivity extends Activity {
	public static final String ADMOB_INTERSTITIAL = "ca-app-pub-0000000000000000/0000000001";
	public static final String ADMOB_BANNER = "ca-app-pub-0000000000000000/0000000002";

	private final Handler handler = new Handler();
	private ADSNetwork adsNetwork;
	private int adsShown;

	// The interstitial, each timeToShowAds on this screen, at most numberOfTimeToShowAds times.
	private final Runnable showAds = new Runnable() {
		public void run() {
			// The post-increment compares the old count: with a cap of 3, runs one to three show
			// and reschedule, and the fourth sees 3 and ends the chain.
			if (adsShown++ < AppConstantes.numberOfTimeToShowAds) {
				adsNetwork.showFullInterstitial();
				handler.postDelayed(this, AppConstantes.timeToShowAds);
			}
		}
	};

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		adsNetwork = new ADSNetwork(this);
		ListView list = new ListView(this);
		list.setAdapter(new MyfriendListAdapter(this, new DataManager().findAllFriends()));
		LinearLayout layout = new LinearLayout(this);
		layout.setOrientation(LinearLayout.VERTICAL);
		// A height of 0 with weight 1 gives the list whatever height the banner leaves.
		layout.addView(list, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 1));
		layout.addView(adsNetwork.banner());
		setContentView(layout);
	}

	@Override
	protected void onResume() {
		super.onResume();
		handler.postDelayed(showAds, AppConstantes.timeToShowAds);
	}

	@Override
	protected void onPause() {
		super.onPause();
		// Dropping the pending run stops shows while another screen is in front; without it each
		// resume would start a second chain.
		handler.removeCallbacks(showAds);
	}
}
