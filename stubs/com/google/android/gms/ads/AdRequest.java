package com.google.android.gms.ads;

/**
 * Stand-in for Google Mobile Ads' AdRequest (ad service, not rebuilt).
 */
public class AdRequest {
    /** No ad is ever served. */
    public static final int ERROR_CODE_NO_FILL = 3;

    public static class Builder {
        public AdRequest build() {
            return new AdRequest();
        }
    }
}
