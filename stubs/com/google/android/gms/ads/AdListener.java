package com.google.android.gms.ads;

/**
 * Stand-in for Google Mobile Ads' AdListener (ad service, not rebuilt): the callbacks an
 * InterstitialAd reports to.
 */
public abstract class AdListener {
    public void onAdLoaded() {
    }

    public void onAdFailedToLoad(int errorCode) {
    }

    public void onAdClosed() {
    }
}
