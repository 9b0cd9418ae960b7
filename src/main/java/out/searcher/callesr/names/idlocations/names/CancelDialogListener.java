/*
 * Closes the add-to-block dialog when its cancel button is tapped, so anything typed is dropped.
 */
package out.searcher.callesr.names.idlocations.names;

import android.app.Dialog;
import android.view.View;

class CancelDialogListener implements View.OnClickListener {
    final AddBlockContactListener listener;
    private final Dialog dialog;

    CancelDialogListener(AddBlockContactListener listener, Dialog dialog) {
        this.listener = listener;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View arg0) {
        // Nothing is saved here; storing the entry is SaveContactListener's job.
        this.dialog.dismiss();
    }
}
