/*
 * Settings-menu tap handler for the home screen; any exception in either path is swallowed.
 */
package out.searcher.callesr.names.idlocations.names;

import android.content.Intent;
import android.view.View;

/**
 * Chooses the settings screen by Foto_SplashActivity.androidVersion: below 3.2 the ad path and
 * Foto_SettingActivity, otherwise PreferenceClass.
 */
class SettingMenuListener implements View.OnClickListener {
    final Foto_HomeActivity activity;

    SettingMenuListener(Foto_HomeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        try {
            // androidVersion is compared as a number, so for example 2.3 takes the ad path and 4.4
            // opens PreferenceClass.
            if (Foto_SplashActivity.androidVersion < 3.2) {
                this.activity.menuClicked = true;
                if (this.activity.settingAd.isLoaded()) {
                    this.activity.settingAd.show();
                } else {
                    this.activity.startActivity(new Intent(this.activity, Foto_SettingActivity.class));
                }
                // Returning here keeps the PreferenceClass launch below from also running.
                return;
            }
            // menuClicked is set on both paths, before either launch.
            this.activity.menuClicked = true;
            this.activity.startActivity(new Intent(this.activity.getApplicationContext(), PreferenceClass.class));
        } catch (Exception e) {
        }
    }
}
