// Stand-in for Google's mobile ads banner (an ad service, not rebuilt here): a plain View that
// layouts can hold. loadAd requests nothing from any network; it only logs the request.
package com.google.android.gms.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.util.Log;
import android.view.View;

public class AdView extends View {

    public AdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * This stub skips Google's check that the ad size and unit ID are set.
     */
    public void loadAd(AdRequest request) {
        Log.i("AdView", "loadAd: stand-in, nothing is requested");
    }
}
