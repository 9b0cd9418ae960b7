package out.searcher.callesr.names.idlocations.names;

import android.content.Intent;
import android.view.View;

/**
 * Marks menuClicked, then, if isLoaded() holds, calls show() on searchAd instead of opening
 * Foto_Search_CallActivity directly.
 */
class SearchMenuListener implements View.OnClickListener {
    final Foto_HomeActivity activity;

    SearchMenuListener(Foto_HomeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View arg0) {
        this.activity.menuClicked = true;
        if (this.activity.searchAd.isLoaded()) {
            this.activity.searchAd.show();
        } else {
            this.activity.startActivity(new Intent(this.activity.getApplicationContext(), Foto_Search_CallActivity.class));
        }
    }
}
