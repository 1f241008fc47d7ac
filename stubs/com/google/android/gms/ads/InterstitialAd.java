// Stand-in for Google Mobile Ads' interstitial, which no registry here serves. It fetches no ad:
// as the real service does towards its caller, loadAd reports the ad loaded later on the main
// thread, to the listener set by then, and show() uses the loaded ad up. See README.
package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class InterstitialAd {
    private AdListener listener;
    private boolean loaded;

    public InterstitialAd(Context context) {
    }

    public void setAdUnitId(String adUnitId) {
    }

    public void setAdListener(AdListener adListener) {
        listener = adListener;
    }

    public void loadAd(AdRequest adRequest) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                loaded = true;
                if (listener != null) {
                    listener.onAdLoaded();
                }
            }
        });
    }

    public boolean isLoaded() {
        return loaded;
    }

    /**
     * Only clears the flag; the real show() opens the ad full screen.
     */
    public void show() {
        loaded = false;
    }
}
