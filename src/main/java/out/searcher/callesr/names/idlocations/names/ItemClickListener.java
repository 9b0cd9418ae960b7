/*
 * Row-tap handler for the recent-calls list. It keeps the tapped position and the tap count in
 * static fields of Foto_Recent_CallActivity, so they can be reached without an instance, and any
 * exception is swallowed.
 */
package out.searcher.callesr.names.idlocations.names;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

/**
 * Records the tapped row, counts adFrequency, then calls show() on fullScreenAd when isLoaded() holds, else
 * opens Foto_CallActivity.
 */
class ItemClickListener implements AdapterView.OnItemClickListener {
    final Foto_Recent_CallActivity activity;

    ItemClickListener(Foto_Recent_CallActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(AdapterView adapterView, View view, int position, long id) {
        try {
            // Stored before the ad-or-launch choice, so the position is set on both paths.
            Foto_Recent_CallActivity.selectedPosition = position;
            // Grows by one on each tap and is not reset here.
            Foto_Recent_CallActivity.adFrequency++;
            if (this.activity.fullScreenAd.isLoaded()) {
                this.activity.fullScreenAd.show();
            } else {
                // When no ad is ready, the call screen opens straight away.
                this.activity.startActivity(new Intent(this.activity.getApplicationContext(), Foto_CallActivity.class));
            }
        } catch (Exception e) {
        }
    }
}
