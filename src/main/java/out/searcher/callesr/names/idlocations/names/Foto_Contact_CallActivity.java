package out.searcher.callesr.names.idlocations.names;

import android.view.View;

import java.util.HashMap;

/**
 * Shows the contact chosen in Contacts, with its number ready to call.
 */
public class Foto_Contact_CallActivity extends Foto_CallActivity {
	@Override
	HashMap chosenRow() {
		// Reads the contacts list instead of recent calls; selectedPosition must be in range.
		return Foto_All_ContactsActivity.contactList.get(Foto_All_ContactsActivity.selectedPosition);
	}

	@Override
	View.OnClickListener callListener() {
		return new ContactCallListener(this);
	}
}
