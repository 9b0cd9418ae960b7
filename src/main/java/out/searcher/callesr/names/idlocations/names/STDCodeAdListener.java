/*
 * Home-screen ad callback that acts only when the ad closes; loading and load failure are ignored.
 */
package out.searcher.callesr.names.idlocations.names;

import android.content.Intent;

import com.google.android.gms.ads.AdListener;

/**
 * Opens Foto_STDCodeActivity when onAdClosed() fires, then reloads ads through loadAds.
 */
class STDCodeAdListener extends AdListener {
    final Foto_HomeActivity activity;

    STDCodeAdListener(Foto_HomeActivity homeActivity) {
        this.activity = homeActivity;
    }

    @Override
    public void onAdLoaded() {
    }

    @Override
    public void onAdFailedToLoad(int errorCode) {
    }

    @Override
    public void onAdClosed() {
        // Launches the screen first, then has the activity load fresh ads, since a shown
        // interstitial cannot be shown again.
        this.activity.startActivity(new Intent(this.activity.getApplicationContext(), Foto_STDCodeActivity.class));
        this.activity.loadAds();
    }
}
