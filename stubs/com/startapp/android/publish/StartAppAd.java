package com.startapp.android.publish;

import android.content.Context;

/**
 * Stand-in for the StartApp ad SDK's StartAppAd (ad service, not rebuilt): it never shows an ad.
 */
public class StartAppAd {
    public StartAppAd(Context context) {
    }

    public void loadAd() {
    }

    public void onBackPressed() {
    }
}
