/*
 * Ad callbacks tied to the home activity in which only closing the ad does any work; the loaded
 * and failed-to-load events are left empty.
 */
package out.searcher.callesr.names.idlocations.names;

import android.content.Intent;

import com.google.android.gms.ads.AdListener;

/**
 * Opens Foto_All_ContactsActivity when onAdClosed() fires, then reloads ads through loadAds.
 */
class AllContactsAdListener extends AdListener {
    /**
     * Home activity that both launches the next screen and owns loadAds.
     */
    final Foto_HomeActivity activity;

    AllContactsAdListener(Foto_HomeActivity homeActivity) {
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
        this.activity.startActivity(new Intent(this.activity.getApplicationContext(), Foto_All_ContactsActivity.class));
        // A shown interstitial cannot be shown again, so fresh ads are requested only after the
        // screen has been started.
        this.activity.loadAds();
    }
}
