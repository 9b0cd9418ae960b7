/*
 * Records the long-pressed row as the selected position and returns false, so the long press is
 * not consumed and other handling can still run.
 */
package out.searcher.callesr.names.idlocations.names;

import android.view.View;
import android.widget.AdapterView;

		class ContactLongClickListener implements AdapterView.OnItemLongClickListener {
		final	Foto_All_ContactsActivity activity;
			ContactLongClickListener (Foto_All_ContactsActivity activity) {
				this.activity = activity;
			
		}
			
			
			@Override
			public boolean onItemLongClick(AdapterView<?> arg0, View arg1,
					int pos, long arg3) {
				
				 Foto_All_ContactsActivity.selectedPosition = pos;
				return false;
			}

		}
