/*
 * Home-screen ad callback in which only the close event does work.
 */
package out.searcher.callesr.names.idlocations.names;

import android.content.Intent;

import com.google.android.gms.ads.AdListener;

/**
 * Opens Foto_Search_CallActivity when onAdClosed() fires, then reloads ads through loadAds.
 */
class SearchCallAdListener extends AdListener {
    final Foto_HomeActivity activity;

    SearchCallAdListener(Foto_HomeActivity homeActivity) {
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
        // The screen opens first, then loadAds requests fresh ads, since a shown interstitial
        // cannot be shown again.
        this.activity.startActivity(new Intent(this.activity.getApplicationContext(), Foto_Search_CallActivity.class));
        this.activity.loadAds();
    }
}
