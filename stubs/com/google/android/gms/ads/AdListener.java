// Stand-in for the Google Mobile Ads SDK (an ad service, not rebuilt): the ad callbacks the app overrides.
package com.google.android.gms.ads;

public abstract class AdListener {

    public void onAdFailedToLoad(int errorCode) {
    }

    public void onAdLoaded() {
    }

    public void onAdClosed() {
    }
}
