/*
 * Fills a call screen from one row map. chosenRow picks the map and callListener supplies the
 * submit button's action. Foto_Contact_CallActivity overrides both hooks to use the contact list
 * instead of the recent-call list.
 */
package out.searcher.callesr.names.idlocations.names;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import java.util.HashMap;

/**
 * Shows the call chosen in Recent calls, with its number ready to call.
 */
public class Foto_CallActivity extends Activity {
	EditText numberInput;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.foto_call);
		HashMap row = chosenRow();
		numberInput = (EditText) findViewById(R.id.et1);
		// The row must hold non-null "no", "operator" and "state" values, or toString throws a
		// NullPointerException.
		numberInput.setText(row.get("no").toString());
		((TextView) findViewById(R.id.operator)).setText(row.get("operator").toString());
		((TextView) findViewById(R.id.state)).setText(row.get("state").toString());
		findViewById(R.id.submit).setOnClickListener(callListener());
	}

	HashMap chosenRow() {
		// Indexes the static recent-call list with its static selected position. Both must already
		// be set by the Recent calls screen.
		return Foto_Recent_CallActivity.callLogs.get(Foto_Recent_CallActivity.selectedPosition);
	}

	View.OnClickListener callListener() {
		return new CallButtonListener(this);
	}
}
