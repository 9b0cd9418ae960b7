/*
 * On a contact tap, records the position and increments the shared click counter. It then shows
 * the interstitial if it is ready, or opens the call screen straight away.
 */
package out.searcher.callesr.names.idlocations.names;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

class ContactClickListener implements AdapterView.OnItemClickListener {
	final Foto_All_ContactsActivity activity;
	ContactClickListener(Foto_All_ContactsActivity activity) {
		this.activity = activity;
		
	}

	
	@Override
	public void onItemClick(AdapterView<?> arg0, View arg1, int pos, long arg3) {
		try
		{
		 Foto_All_ContactsActivity.selectedPosition = pos;
		 
		 Foto_All_ContactsActivity.clickCount++; 
		 
		
		 // AdCloseListener opens the call screen when an ad is closed.
		 if (activity.interstitialAd.isLoaded())
			 activity.interstitialAd.show();
		
		 else
		{
									
	         activity.startActivity( new Intent(activity.getApplicationContext(), Foto_Contact_CallActivity.class));
		}
	}
		catch(Exception e) {}
		
	}

}
