/*
 * Dials the number typed into the contact-call screen's numberInput box when the button is tapped.
 */
package out.searcher.callesr.names.idlocations.names;

import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.Toast;

class ContactCallListener implements View.OnClickListener {
    final Foto_Contact_CallActivity activity;

    ContactCallListener(Foto_Contact_CallActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View arg0) {
        try {
            // A direct CALL intent; a refused permission or any other failure ends in the catch,
            // which shows a toast and logs nothing.
            Intent intent = new Intent("android.intent.action.CALL");
            // The number is trimmed before it is put into a tel: URI.
            intent.setData(Uri.parse("tel:" + this.activity.numberInput.getText().toString().trim()));
            this.activity.startActivity(intent);
        } catch (Exception e) {
            Toast.makeText(this.activity, "Sorry, Exception Occured", Toast.LENGTH_SHORT).show();
        }
    }
}
