package com.ALDAVIO.Card.Owner.Details.commun;

public class AppConstantes {
	/**
	 * Times are in milliseconds, so 3000 is 3 seconds.
	 */
	public static final int SPLASH_WAIT_TIME = 3000; // Splash...
	public static final int timeToShowAds = 40000; // Show ads after 40 sec if in the same screen ...
	public static final int numberOfTimeToShowAds = 10; // number of ads per session ...
 
}
