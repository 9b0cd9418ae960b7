package out.searcher.callesr.names.idlocations.names;

import android.app.Dialog;
import android.view.View;

/**
 * Closes the dialog it was built with and does nothing else.
 */
class CancelDialogListener implements View.OnClickListener {
    final Foto_Contact_BlockActivity activity;
    private final Dialog dialog;

    CancelDialogListener(Foto_Contact_BlockActivity activity, Dialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View arg0) {
        this.dialog.dismiss();
    }
}
