/*
 * Ad callback for the recent-calls screen that opens the call screen on close and, unlike the
 * home-screen listeners, requests no new ads afterwards.
 */
package out.searcher.callesr.names.idlocations.names;

import android.content.Intent;

import com.google.android.gms.ads.AdListener;

/**
 * Opens Foto_CallActivity when onAdClosed() fires; load failures are ignored.
 */
class CallActivityAdListener extends AdListener {
    final Foto_Recent_CallActivity activity;

    CallActivityAdListener(Foto_Recent_CallActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAdFailedToLoad(int errorCode) {
    }

    @Override
    public void onAdClosed() {
        // The application context only names the target component; the launch itself goes through
        // the activity.
        this.activity.startActivity(new Intent(this.activity.getApplicationContext(), Foto_CallActivity.class));
    }
}
