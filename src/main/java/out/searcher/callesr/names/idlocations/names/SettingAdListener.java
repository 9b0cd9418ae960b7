/*
 * Home-screen ad callback that acts only when the ad closes; the load events are left empty.
 */
package out.searcher.callesr.names.idlocations.names;

import android.content.Intent;

import com.google.android.gms.ads.AdListener;

/**
 * Opens Foto_SettingActivity when onAdClosed() fires, then reloads ads through loadAds.
 */
class SettingAdListener extends AdListener {
    final Foto_HomeActivity activity;

    SettingAdListener(Foto_HomeActivity homeActivity) {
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
        // The activity, not the application context, is the Intent's context here; both name the
        // same target class.
        this.activity.startActivity(new Intent(this.activity, Foto_SettingActivity.class));
        this.activity.loadAds();
    }
}
