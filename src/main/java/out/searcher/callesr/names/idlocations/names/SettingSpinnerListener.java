/*
 * Saves the settings spinner's selected position as a string under the "pos" preference each time
 * an item is selected, so position 2 is stored as "2". Nothing is written when the selection is
 * cleared.
 */
package out.searcher.callesr.names.idlocations.names;

import android.content.SharedPreferences;
import android.view.View;
import android.widget.AdapterView;

 class SettingSpinnerListener implements AdapterView.OnItemSelectedListener{
	final Foto_SettingActivity activity;

	SettingSpinnerListener(Foto_SettingActivity activity) {
		super();
		this.activity = activity;
	}

	@Override
	public void onItemSelected(AdapterView<?> parent, View view, int position,
			long id) {

		 SharedPreferences.Editor editor=activity.prefs.edit();
		 editor.putString("pos",String.valueOf(position));
		 editor.commit();
	}

	@Override
	public void onNothingSelected(AdapterView<?> parent) {

	}
}
