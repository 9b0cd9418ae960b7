/*
 * A dialog button listener whose onClick does nothing, for buttons that need no extra action.
 */
package out.searcher.callesr.names.idlocations.names;

import android.content.DialogInterface;

class EmptyDialogClickListener implements DialogInterface.OnClickListener{
	final Foto_Search_CallActivity activity;

	EmptyDialogClickListener(Foto_Search_CallActivity activity) {
		super();
		this.activity = activity;
	}

	@Override
    public void onClick(DialogInterface dialog, int which) {
         
	}
}
