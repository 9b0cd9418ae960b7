package com.google.android.gms.common;

import android.content.Context;

/**
 * Stand-in for Google Play services' availability check: the map stand-in is always there.
 */
public class GooglePlayServicesUtil {
    /**
     * The context is ignored and the result is always SUCCESS.
     */
    public static int isGooglePlayServicesAvailable(Context context) {
        return ConnectionResult.SUCCESS;
    }
}
