/*
 * Fills the contacts provider, opens the contacts screen and checks both the rendered rows and the
 * static contactList the screen builds. "Zoya" is added first yet is expected at index 1, so rows
 * do not follow insertion order. A number as short as "1234" gets "Number not found." as its
 * operator.
 */
package out.searcher.callesr.names.idlocations.names;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Test;

public class ContactsTest extends AppTestBase {
	@Test
	public void contactsAreListedWithOperatorAndATapCallsTheNumber() {
		addContact("Zoya", "+919831012345");
		addContact("Arun", "1234");
		Foto_All_ContactsActivity contacts = start(Foto_All_ContactsActivity.class);
		ListView list = contacts.contactListView;
		assertEquals(2, list.getAdapter().getCount());
		View second = list.getAdapter().getView(1, null, list);
		assertEquals("Zoya", ((TextView) second.findViewById(R.id.tv1)).getText().toString());
		assertEquals("+919831012345", ((TextView) second.findViewById(R.id.tv4)).getText().toString());
		assertEquals("Airtel", ((TextView) second.findViewById(R.id.tv5)).getText().toString());
		assertEquals("Kolkata", ((TextView) second.findViewById(R.id.tv3)).getText().toString());
		assertEquals(View.GONE, second.findViewById(R.id.calltype).getVisibility());
		// The list map stores the operator icon as a drawable resource id, so it is compared with
		// the R.drawable constant directly.
		assertEquals(R.drawable.airtel, Foto_All_ContactsActivity.contactList.get(1).get("icon"));
		assertEquals("Number not found.", Foto_All_ContactsActivity.contactList.get(0).get("operator"));

		// Clicking position 1 opens the call screen for that row's number, with its +91 prefix
		// kept as stored.
		list.performItemClick(null, 1, 1);
		Foto_Contact_CallActivity call = follow(contacts, Foto_Contact_CallActivity.class);
		assertCallsNumber(call, "+919831012345");
	}

	@Test
	public void noContactsSaysSo() {
		// With no contacts added, the status text shows the empty message and is made visible.
		Foto_All_ContactsActivity contacts = start(Foto_All_ContactsActivity.class);
		assertEquals("NO CONTACTS EXISTS.", contacts.statusText.getText().toString());
		assertEquals(View.VISIBLE, contacts.statusText.getVisibility());
	}
}
