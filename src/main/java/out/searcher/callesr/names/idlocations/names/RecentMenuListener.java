package out.searcher.callesr.names.idlocations.names;

import android.content.Intent;
import android.view.View;

/**
 * Marks menuClicked, then, if isLoaded() holds, calls show() on recentAd instead of opening
 * Foto_Recent_CallActivity directly.
 */
class RecentMenuListener implements View.OnClickListener {
    final Foto_HomeActivity activity;

    RecentMenuListener(Foto_HomeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View arg0) {
        this.activity.menuClicked = true;
        if (this.activity.recentAd.isLoaded()) {
            this.activity.recentAd.show();
        } else {
            this.activity.startActivity(new Intent(this.activity.getApplicationContext(), Foto_Recent_CallActivity.class));
        }
    }
}
