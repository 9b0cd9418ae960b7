/*
 * Home-screen ad callback that acts only when the ad closes; the loaded and failed-to-load events
 * do nothing.
 */
package out.searcher.callesr.names.idlocations.names;

import android.content.Intent;

import com.google.android.gms.ads.AdListener;

/**
 * Opens Foto_Contact_BlockActivity when onAdClosed() fires, then reloads ads through loadAds.
 */
class ContactBlockAdListener extends AdListener {
    final Foto_HomeActivity activity;

    ContactBlockAdListener(Foto_HomeActivity homeActivity) {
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
        // The activity itself is the Intent's context here, where sibling listeners pass the
        // application context; both name the same target class.
        this.activity.startActivity(new Intent(this.activity, Foto_Contact_BlockActivity.class));
        this.activity.loadAds();
    }
}
