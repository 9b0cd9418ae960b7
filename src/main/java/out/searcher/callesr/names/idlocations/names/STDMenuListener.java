package out.searcher.callesr.names.idlocations.names;

import android.content.Intent;
import android.view.View;

/**
 * Marks menuClicked, then, if isLoaded() holds, calls show() on stdAd instead of opening
 * Foto_STDCodeActivity directly.
 */
class STDMenuListener implements View.OnClickListener {
    final Foto_HomeActivity activity;

    STDMenuListener(Foto_HomeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View arg0) {
        this.activity.menuClicked = true;
        if (this.activity.stdAd.isLoaded()) {
            this.activity.stdAd.show();
        } else {
            this.activity.startActivity(new Intent(this.activity.getApplicationContext(), Foto_STDCodeActivity.class));
        }
    }
}
