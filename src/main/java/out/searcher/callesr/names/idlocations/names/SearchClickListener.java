/*
 * Checks the number typed on the search screen, derives the lookup prefix and starts a
 * PhoneLookupTask. Each click first hides earlier results and clears the input error. The
 * spinner's item id sets the rules: an id of 1 or more needs at least 3 digits and uses a
 * 3-character prefix, while a lower id needs at least 4 and uses a 4-character prefix.
 */
package out.searcher.callesr.names.idlocations.names;

import android.view.View;
import android.widget.Toast;

class SearchClickListener implements View.OnClickListener{
	final Foto_Search_CallActivity activity;

	SearchClickListener(Foto_Search_CallActivity activity) {
		super();
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
                 try{
                	 
                	 activity.mainLayout.setVisibility(View.GONE);
                	 activity.mapLayout.setVisibility(View.GONE);
                	 
                	 activity.phoneInput.setError(null);
               	     activity.enteredNumber=activity.phoneInput.getText().toString().trim();
               	  
               	
			          if(activity.enteredNumber!=null&&activity.enteredNumber.length()>0){
			        	  if(activity.countrySpinner.getSelectedItemId()>=1&&activity.enteredNumber.length()>0&&activity.enteredNumber.length()<3){
		        	    	  
		  					 activity.showInputError("Please enter atlest 3 numbers.");
		  				  }
		  				  else if(activity.countrySpinner.getSelectedItemId()<1&&activity.enteredNumber.length()>0&&activity.enteredNumber.length()<4){
		  					 activity.showInputError("Please enter atlest 4 numbers.");
		  				  }
		  				    else{
		  				  if(activity.countrySpinner.getSelectedItemId()>=1&&activity.enteredNumber.length()>=3){
		        	  activity.numberPrefix=activity.enteredNumber.substring(0,3);
		        	    // parseInt throws on a non-digit first character, and the outer catch then
		        	    // ends the click with no message and no lookup.
		        	    activity.firstDigit=Integer.parseInt(activity.enteredNumber.substring(0,1));
		          }
		          else if(activity.countrySpinner.getSelectedItemId()<1&&activity.enteredNumber.length()>=4){
		        	  activity.numberPrefix=activity.enteredNumber.substring(0,4);
		        	    activity.firstDigit=Integer.parseInt(activity.enteredNumber.substring(0,1));
		          }
			        	 // Short entries are padded to 10 characters: "301" becomes "301XXXXXXX"
			        	 // and "3001" becomes "3001XXXXXX". A padded 3-digit entry is already 10
			        	 // long, so the length-4 check below cannot also fire.
			        	 if(activity.enteredNumber.length()==3){
			        		 activity.enteredNumber = activity.enteredNumber +"XXXXXXX";
			        	 }
			        	 
			        	 if(activity.enteredNumber.length()==4){
			        		 activity.enteredNumber = activity.enteredNumber +"XXXXXX";
			        	 }
		  				    // An empty String array is passed; the task reads its inputs from the
		  				    // activity instead.
		  				    try{
		  				    	(new PhoneLookupTask(activity)).execute(new String[0]);
		  				    }
		  				    catch(Exception e){
		  				    	Toast.makeText(activity.getApplicationContext(), "exeption at g", Toast.LENGTH_SHORT).show();
		  				    }
		         }
			}
  			 else{
  				activity.showInputError("Please enter any number.");
  			  }
           }
  	         catch(Exception e){}
      }
}
