package out.searcher.callesr.names.idlocations.names;

import android.os.Bundle;
import android.support.v4.app.FragmentActivity;

/**
 * ISD codes: country to code (CountryCodeFragment) and code to countries (IsdCodeFragment).
 */
public class Foto_ISDCodeActivity extends FragmentActivity {
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Both ISD fragments come from the layout; no fragment transaction runs here.
		setContentView(R.layout.foto_isdcodes);
	}
}
