/*
 * Dials the number typed into the call screen's numberInput box when the button is tapped, and
 * reports any failure with a short toast and a log entry.
 */
package out.searcher.callesr.names.idlocations.names;

import android.content.Intent;
import android.net.Uri;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

class CallButtonListener implements View.OnClickListener {
    final Foto_CallActivity activity;

    CallButtonListener(Foto_CallActivity call) {
        this.activity = call;
    }

    @Override
    public void onClick(View arg0) {
        try {
            // ACTION_CALL dials at once rather than opening the dialler, and needs the CALL_PHONE
            // permission; a refusal throws a SecurityException caught below.
            Intent intent = new Intent("android.intent.action.CALL");
            // Surrounding spaces are trimmed, so " 12345 " becomes tel:12345.
            intent.setData(Uri.parse("tel:" + this.activity.numberInput.getText().toString().trim()));
            this.activity.startActivity(intent);
        } catch (Exception e) {
            Toast toast = Toast.makeText(this.activity, "Sorry, Exception Occured", Toast.LENGTH_SHORT);
            toast.show();
            Log.e("call exception", e.getMessage());
        }
    }
}
