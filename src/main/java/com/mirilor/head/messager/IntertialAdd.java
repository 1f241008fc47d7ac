/*
 * Wraps a full-screen interstitial ad for one activity. The constructor stores the activity and
 * immediately creates the ad, requests it, and attaches a listener that shows it once loading
 * finishes. Constructing one instance is therefore all a caller needs to do to get an ad shown.
 */
package com.mirilor.head.messager;

import android.app.Activity;
import android.util.Log;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

public class IntertialAdd {
	Activity mContext;

	private static final String AD_UNIT_ID = "ca-app-pub-0000000000000000/0000000000";

	public IntertialAdd(Activity act) {
		mContext = act;
		init();
	}

	public InterstitialAd interstitial;

	private void init() {
		interstitial = new InterstitialAd(mContext);
		interstitial.setAdUnitId(AD_UNIT_ID);

		// Create ad request.
		AdRequest adRequest = new AdRequest.Builder()
				.addTestDevice(AdRequest.DEVICE_ID_EMULATOR)
				.addTestDevice("INSERT_YOUR_HASHED_DEVICE_ID_HERE").build();
		// Begin loading your interstitial.
		interstitial.loadAd(adRequest);

		// Show the interstitial as soon as it has finished loading
		interstitial.setAdListener(new AdListener() {
			
            @Override
            public void onAdLoaded() {
                // Runs once the request succeeds, so the ad appears without the owning activity
                // calling anything more.
                displayInterstitial();
            }
        });
		 
		 
	        }
	
	public void displayInterstitial() {

		Log.e("LARGE ADD", "Into display");
		// The ad is shown only once it has loaded; calls made before that just log and return.
		if (interstitial.isLoaded()) {
			Log.e("LARGE ADD", "Into display "+interstitial.isLoaded());
			interstitial.show();
		}
	}

	
}
