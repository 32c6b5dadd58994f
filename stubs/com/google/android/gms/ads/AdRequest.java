// Stand-in for Google's mobile ads request (an ad service, not rebuilt here): built by its
// Builder and handed to AdView.loadAd, carrying nothing.
package com.google.android.gms.ads;

public class AdRequest {

    private AdRequest() {
    }

    public static class Builder {
        public AdRequest build() {
            return new AdRequest();
        }
    }
}
