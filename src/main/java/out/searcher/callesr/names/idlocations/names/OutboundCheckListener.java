/*
 * On each click, stores the outgoing switch's current checked state under the "outChecked"
 * preference and commits it at once, so the saved setting follows the switch.
 */
package out.searcher.callesr.names.idlocations.names;

import android.view.View;

class OutboundCheckListener implements View.OnClickListener{
	final Foto_SettingActivity activity;

	OutboundCheckListener(Foto_SettingActivity activity) {
		super();
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		if(activity.outgoingSwitch.isChecked()){
			activity.prefsEditor.putBoolean("outChecked", true);
			activity.prefsEditor.commit();
		}
		else{
			activity.prefsEditor.putBoolean("outChecked", false);
			activity.prefsEditor.commit();
		}
	}

}
