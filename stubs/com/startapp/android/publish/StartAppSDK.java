package com.startapp.android.publish;

import android.content.Context;

/**
 * Stand-in for the StartApp ad SDK (ad service, not rebuilt): initialising does nothing.
 */
public class StartAppSDK {
    public static void init(Context context, String applicationId, boolean returnAds) {
    }
}
