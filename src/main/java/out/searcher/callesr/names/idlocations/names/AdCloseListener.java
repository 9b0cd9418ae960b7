/*
 * Ad listener that sends the contacts activity on to the call screen once its interstitial ad has
 * been closed.
 */
package out.searcher.callesr.names.idlocations.names;

import android.content.Intent;

import com.google.android.gms.ads.AdListener;

	class AdCloseListener extends AdListener {
		final Foto_All_ContactsActivity activity;
		AdCloseListener(Foto_All_ContactsActivity activity) {
			this.activity = activity;
			
		}
			 

			@Override
			public void onAdFailedToLoad(int arg0) {
			}
			
			@Override
			public void onAdClosed() {
				// ContactClickListener opens this same screen when no ad is loaded, so both routes
				// end there.
				activity.startActivity( new Intent(activity.getApplicationContext(), Foto_Contact_CallActivity.class) );
			}

		}
