/*
 * Looks up the operator and place for the number prefix typed on the search screen and shows them.
 * onPreExecute puts up a non-cancelable progress dialog. doInBackground asks
 * IsdCodeLookup.findByPrefix for entries matching activity.numberPrefix and stores them in
 * activity.operatorInfos, and onPostExecute fills the screen. SearchClickListener sets
 * numberPrefix and enteredNumber before calling execute(). When the spinner's item id is 3, the
 * display ignores the lookup and picks an operator from the first two digits; otherwise it uses
 * each returned CodeEntry.
 */
package out.searcher.callesr.names.idlocations.names;

import android.app.ProgressDialog;
import android.os.AsyncTask;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import java.util.List;

class PhoneLookupTask extends AsyncTask{
    final Foto_Search_CallActivity activity;

	PhoneLookupTask(Foto_Search_CallActivity activity) {
		super();
		this.activity = activity;
	}
	
	protected String lookupPhone(String... params) {
		 try{
				IsdCodeLookup databaseInstance=new IsdCodeLookup(activity);
				activity.operatorInfos=databaseInstance.findByPrefix(activity.numberPrefix);
		 }
		 catch(Exception e){}
		return activity.numberPrefix;
	}
	
	protected void showPhoneInfo(String result) {
		try{
			 if (activity.progressDialog.isShowing())
				 activity.progressDialog.dismiss();
			 
			 // For item id 3 the prefix is taken again from the first two characters of
			 // enteredNumber, replacing the 3-character prefix the background lookup used.
			 // Example: "3012345" gives "30". Id 3 counts as 1 or more in SearchClickListener, so
			 // the entry has at least 3 characters and substring(0,2) has input.
			 if(activity.countrySpinner.getSelectedItemId()==3){
         	    activity.numberPrefix=activity.enteredNumber.substring(0,2);
         	    
         	    // Only 30 through 35 are accepted; any other two digits show the not-found error
         	    // and leave the result layouts hidden.
         	    if(!(activity.numberPrefix.equals("31")||activity.numberPrefix.equals("32")||activity.numberPrefix.equals("33")||activity.numberPrefix.equals("34")||activity.numberPrefix.equals("35")||activity.numberPrefix.equals("30"))){
         	    	activity.showInputError("Phone number not found.");
         	    }
         	    else{
         	    	if(activity.numberPrefix.equals("30")){
	                   	  activity.operatorView.setText("Mobilink");
	  			          // The pakistanOperatorIcons indexes pair with each name here, so changing
	  			          // that array's order changes the icons shown.
	  			          activity.operatorImage.setImageDrawable(activity.getResources().getDrawable(activity.pakistanOperatorIcons[1]));
         	    	}
	                   	 else  if(activity.numberPrefix.equals("31")){
	   			          activity.operatorView.setText("ZONG");
	   			          activity.operatorImage.setImageDrawable(activity.getResources().getDrawable(activity.pakistanOperatorIcons[5]));
	                   	 }
	                   	 else   if(activity.numberPrefix.equals("32")){
		   			          activity.operatorView.setText("Warid");
		   			          activity.operatorImage.setImageDrawable(activity.getResources().getDrawable(activity.pakistanOperatorIcons[4]));
		                   }
	                   	else  if(activity.numberPrefix.equals("33")){
		   			          activity.operatorView.setText("Ufone");
		   			          activity.operatorImage.setImageDrawable(activity.getResources().getDrawable(activity.pakistanOperatorIcons[3]));
	                   	 }
	                   	 else if(activity.numberPrefix.equals("34")){
		   			          activity.operatorView.setText("Telenor");
		   			          activity.operatorImage.setImageDrawable(activity.getResources().getDrawable(activity.pakistanOperatorIcons[2]));
	                   	 }
	                   	 else     if(activity.numberPrefix.equals("35")){
		   			          activity.operatorView.setText("SCOM");
		   			          activity.operatorImage.setImageDrawable(activity.getResources().getDrawable(activity.pakistanOperatorIcons[0]));
		                  }
	                   
	   			          // Set for every accepted prefix, after the operator branch above.
	   			          activity.countryView.setText("Pakistan");
	   			        activity.nameView.setVisibility(View.GONE);
			     		activity.stateView.setVisibility(View.GONE);
	   			          activity.mainLayout.setVisibility(View.VISIBLE);
	   			          activity.mapLayout.setVisibility(View.VISIBLE);
	   			          
           	         	   // This path uses fixed coordinates rather than lookup data; they are
           	         	   // stored in the activity's static fields and then passed to
           	         	   // showMapLocation.
           	         	   Foto_Search_CallActivity.latitude="24.8600";
		                   Foto_Search_CallActivity.longitude="67.0100";
		                   Foto_Search_CallActivity.countryName="Pakistan";
		                   activity.showMapLocation(Foto_Search_CallActivity.latitude,Foto_Search_CallActivity.longitude, Foto_Search_CallActivity.countryName);
	   					  
         	    }
	        }
	        else{
	        	 // If findByPrefix threw, operatorInfos still holds its earlier value; if that is
	        	 // null, size() throws and the outer catch ends the method with nothing shown.
	        	 if(activity.operatorInfos.size()>0){
			  		 try{
			  			activity.operatorImage.setVisibility(View.VISIBLE);
			  		  // Each entry rewrites the same views and static fields and calls
			  		  // showMapLocation, so with several matches the last entry's values stay on
			  		  // screen.
			  		  for(CodeEntry entry:(List<CodeEntry>) activity.operatorInfos){
			  			  String r=entry.getName()+entry.getCountry()+entry.getCode();
                                 activity.countryView.setText("State: ");
			  			  activity.operatorView.setText(entry.getName());
			                      
			                // Replaces the "State: " text set two lines above.
			                activity.countryView.setText(entry.getCountry());

			               
			                try{
			                  // After loadContactName(), a non-null activity.contactName is shown
			                  // and the state view hidden; otherwise the state view shows the
			                  // spinner's selected text.
			                  activity.loadContactName();
			                  if(activity.contactName!=null){
			           	       activity.nameView.setVisibility(View.VISIBLE);
			     		       activity.nameView.setText(activity.contactName);
			     		       activity.stateView.setVisibility(View.GONE);
			                  }
			                  else{
			           	         activity.contactName=null;
			           	         activity.nameView.setVisibility(View.GONE);
			           	         activity.stateView.setText(activity.countrySpinner.getSelectedItem().toString());
			           	         activity.stateView.setVisibility(View.VISIBLE);
			                  }
			                }
			                catch(Exception e){
			                }
			                
			                activity.mapLayout.setVisibility(View.VISIBLE);
			                activity.mainLayout.setVisibility(View.VISIBLE);
			                // getCode() is used as an index into operatorIcons and must be within
			                // its length, or the catch shows the "Exception at map" toast.
			                activity.operatorImage.setImageDrawable(activity.getResources().getDrawable(activity.operatorIcons[entry.getCode()]));
			                Log.d("Name: ",r);
			                // getAlias() is used as the latitude and getLabel() as the longitude.
			                Foto_Search_CallActivity.latitude=entry.getAlias();
			                Foto_Search_CallActivity.longitude=entry.getLabel();
			                Foto_Search_CallActivity.countryName=entry.getCountry();
			                
			                
			                activity.showMapLocation(Foto_Search_CallActivity.latitude, Foto_Search_CallActivity.longitude, Foto_Search_CallActivity.countryName);
			            }
			       	}
			       	catch(Exception e){
			       		Toast.makeText(activity.getApplicationContext(), "Exception at map", Toast.LENGTH_SHORT).show();
			       	}
			   	 }
				 else{
					 // An empty result gets the same not-found error as a rejected prefix under
					 // item id 3.
					 activity.showInputError("Phone number not found.");
				 }
			 }
		 }
		 catch(Exception e){
		 }
	}
	
	@Override
	protected Object doInBackground(Object... params) {
		return lookupPhone((String[])params);
	}
	
	@Override
	protected void onPostExecute(Object result) {
		showPhoneInfo((String)result);
	}
	
	@Override
	protected  void onPreExecute() {
          // The dialog is kept on the activity so showPhoneInfo can dismiss it.
          activity.progressDialog = new ProgressDialog(activity);
          activity.progressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
          activity.progressDialog.setCancelable(false);
          activity.progressDialog.setMessage("Please wait...");
          activity.progressDialog.show();
 	}
}
