package out.searcher.callesr.names.idlocations.names;

import android.content.Intent;
import android.view.View;

/**
 * Marks menuClicked, then calls show() on blockAd when isLoaded() holds, else opens
 * Foto_Contact_BlockActivity; exceptions are dropped.
 */
class BlockMenuListener implements View.OnClickListener {
    final Foto_HomeActivity activity;

    BlockMenuListener(Foto_HomeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        try {
            this.activity.menuClicked = true;
            if (this.activity.blockAd.isLoaded()) {
                this.activity.blockAd.show();
            } else {
                this.activity.startActivity(new Intent(this.activity, Foto_Contact_BlockActivity.class));
            }
        } catch (Exception e) {
        }
    }
}
