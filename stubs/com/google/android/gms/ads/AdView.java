// Stand-in for Google Mobile Ads' banner view, which no registry here serves: it takes its
// request and draws nothing of its own. See README.
package com.google.android.gms.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class AdView extends View {
    AdRequest request;

    public AdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Only stores the request; a real AdView fetches and draws an ad.
     */
    public void loadAd(AdRequest adRequest) {
        request = adRequest;
    }
}
