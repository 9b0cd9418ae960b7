package out.searcher.callesr.names.idlocations.names;

import android.content.Intent;
import android.provider.ContactsContract.CommonDataKinds.Phone;
import android.view.View;

/**
 * Opens the phone contact picker; the fragment's onActivityResult fills the dialog from the pick.
 */
class PickContactListener implements View.OnClickListener {
	final AddBlockContactListener listener;

	PickContactListener(AddBlockContactListener listener) {
		this.listener = listener;
	}

	@Override
	public void onClick(View v) {
		// Starting through the fragment rather than its activity routes the result back to that
		// fragment.
		listener.fragment.startActivityForResult(new Intent(Intent.ACTION_PICK, Phone.CONTENT_URI), listener.fragment.pickRequestCode);
	}
}
