/*
 * Changes the phone field's hint when a country is picked in the spinner and clears any error
 * shown on that field.
 */
package out.searcher.callesr.names.idlocations.names;

import android.view.View;
import android.widget.AdapterView;

    class CountrySelectedListener implements AdapterView.OnItemSelectedListener{
        final Foto_Search_CallActivity activity;

		CountrySelectedListener(Foto_Search_CallActivity activity) {
			super();
			this.activity = activity;
		}

		@Override
		public void onItemSelected(AdapterView<?> parent, View view, 
    		    int pos, long id) {
    		  String item=parent.getItemAtPosition(pos).toString();
  
    		                              	// Only the items named USA, CANADA and PAKISTAN get
    		                              	// the 3-digit hint; every other item gets the 4-digit
    		                              	// one. SearchClickListener sets its own minimum from
    		                              	// the spinner's item id, not from this name.
    		                              	if(!item.equals("USA")&&!item.equals("CANADA")&&!item.equals("PAKISTAN")){
    		                              		activity.phoneInput.setError(null);
    		                                    activity.phoneInput.setHint("First 4 or 10 digits.");
    		                                 }
    		                                else{
    		                                	activity.phoneInput.setError(null);
    		                                    activity.phoneInput.setHint("First 3 or 10 digits.");
    		                                }
    		}

		@Override
    		public void onNothingSelected(AdapterView<?> parent) {
    		}
    }
