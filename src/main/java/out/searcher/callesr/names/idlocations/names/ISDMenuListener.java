package out.searcher.callesr.names.idlocations.names;

import android.content.Intent;
import android.view.View;

/**
 * Marks menuClicked, then, if isLoaded() holds, calls show() on isdAd instead of opening
 * Foto_ISDCodeActivity directly.
 */
class ISDMenuListener implements View.OnClickListener {
    final Foto_HomeActivity activity;

    ISDMenuListener(Foto_HomeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View arg0) {
        this.activity.menuClicked = true;
        if (this.activity.isdAd.isLoaded()) {
            this.activity.isdAd.show();
        } else {
            this.activity.startActivity(new Intent(this.activity.getApplicationContext(), Foto_ISDCodeActivity.class));
        }
    }
}
