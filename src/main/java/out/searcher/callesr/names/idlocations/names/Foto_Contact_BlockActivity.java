package out.searcher.callesr.names.idlocations.names;

import android.os.Bundle;
import android.support.v4.app.FragmentActivity;

/**
 * The call blocker: the block list (BlockedNumbersFragment) above the log of blocked calls
 * (CallLogFragment).
 */
public class Foto_Contact_BlockActivity extends FragmentActivity {
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The layout alone builds the screen; no fragments are added in code.
		setContentView(R.layout.foto_contact_block);
	}
}
