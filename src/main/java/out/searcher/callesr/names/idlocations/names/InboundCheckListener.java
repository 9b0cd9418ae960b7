/*
 * On each click, stores the incoming switch's current checked state under the "inChecked"
 * preference and commits it at once, so the saved value follows the switch.
 */
package out.searcher.callesr.names.idlocations.names;

import android.view.View;

class InboundCheckListener implements View.OnClickListener{
	final Foto_SettingActivity activity;

	InboundCheckListener(Foto_SettingActivity activity) {
		super();
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		if(activity.incomingSwitch.isChecked()){
			activity.prefsEditor.putBoolean("inChecked", true);
			activity.prefsEditor.commit();
		}
		else{
			activity.prefsEditor.putBoolean("inChecked", false);
			activity.prefsEditor.commit();
		}
	}
}
