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
	
	/**
	 * Runs off the UI thread; a failed query leaves operatorInfos as it was before.
	 */
	protected String lookupPhone(String... params) {
		 try{
				IsdCodeLookup databaseInstance=new IsdCodeLookup(activity);
				activity.operatorInfos=databaseInstance.lookupOperators(activity.numberPrefix);
		 }
		 catch(Exception e){}
		return activity.numberPrefix;
	}
	
	protected void showPhoneInfo(String result) {
		try{
			 if (activity.progressDialog.isShowing())
				 activity.progressDialog.dismiss();
			 
			 // Spinner id 3 is handled by fixed two-digit prefixes instead of the database result.
			 if(activity.countrySpinner.getSelectedItemId()==3){
         	    // Takes only two digits of enteredNumber, e.g. "3012345678" gives "30"; an entry
         	    // shorter than two characters throws and the outer catch ends the method.
         	    activity.numberPrefix=activity.enteredNumber.substring(0,2);
         	    
         	    if(!(activity.numberPrefix.equals("31")||activity.numberPrefix.equals("32")||activity.numberPrefix.equals("33")||activity.numberPrefix.equals("34")||activity.numberPrefix.equals("35")||activity.numberPrefix.equals("30"))){
         	    	activity.showMessage("Phone number not found.");
         	    }
         	    else{
         	    	if(activity.numberPrefix.equals("30")){
	                   	  activity.operatorNameView.setText("Mobilink");
	  			          // The operatorIconIds indexes pair with each name here, so changing that
	  			          // array's order changes the icons shown.
	  			          activity.operatorIconView.setImageDrawable(activity.getResources().getDrawable(activity.operatorIconIds[1]));
         	    	}
	                   	 else  if(activity.numberPrefix.equals("31")){
	   			          activity.operatorNameView.setText("ZONG");
	   			          activity.operatorIconView.setImageDrawable(activity.getResources().getDrawable(activity.operatorIconIds[5]));
	                   	 }
	                   	 else   if(activity.numberPrefix.equals("32")){
		   			          activity.operatorNameView.setText("Warid");
		   			          activity.operatorIconView.setImageDrawable(activity.getResources().getDrawable(activity.operatorIconIds[4]));
		                   }
	                   	else  if(activity.numberPrefix.equals("33")){
		   			          activity.operatorNameView.setText("Ufone");
		   			          activity.operatorIconView.setImageDrawable(activity.getResources().getDrawable(activity.operatorIconIds[3]));
	                   	 }
	                   	 else if(activity.numberPrefix.equals("34")){
		   			          activity.operatorNameView.setText("Telenor");
		   			          activity.operatorIconView.setImageDrawable(activity.getResources().getDrawable(activity.operatorIconIds[2]));
	                   	 }
	                   	 else     if(activity.numberPrefix.equals("35")){
		   			          activity.operatorNameView.setText("SCOM");
		   			          activity.operatorIconView.setImageDrawable(activity.getResources().getDrawable(activity.operatorIconIds[0]));
		                  }
	                   
	   			          activity.countryView.setText("Pakistan");
	   			        activity.selectedNumberView.setVisibility(View.GONE);
			     		activity.selectedCountryView.setVisibility(View.GONE);
	   			          activity.resultLayout.setVisibility(View.VISIBLE);
	   			          activity.mapLayout.setVisibility(View.VISIBLE);
	   			          
           	         	   // A fixed map position and country name are used for every prefix in
           	         	   // this branch.
           	         	   Foto_Search_CallActivity.latitude="24.8600";
		                   Foto_Search_CallActivity.longitude="67.0100";
		                   Foto_Search_CallActivity.countryName="Pakistan";
		                   Foto_Search_CallActivity.showLocation(activity, Foto_Search_CallActivity.latitude,Foto_Search_CallActivity.longitude, Foto_Search_CallActivity.countryName);
	   					  
         	    }
	        }
	        else{
	        	 if(activity.operatorInfos.size()>0){
			  		 try{
			  			activity.operatorIconView.setVisibility(View.VISIBLE);
			  		  // Each entry overwrites the same views and moves the map, so with several
			  		  // matches the last one stays on screen.
			  		  for(CodeEntry entry:(List<CodeEntry>) activity.operatorInfos){
			  			  String r=entry.getName()+entry.getCountry()+entry.getCode();
                                 activity.countryView.setText("State: ");
			  			  activity.operatorNameView.setText(entry.getName());
			                      
			                activity.countryView.setText(entry.getCountry());

			               
			                try{
			                  activity.updateSelectionView();
			                  if(activity.selectedNumber!=null){
			           	       activity.selectedNumberView.setVisibility(View.VISIBLE);
			     		       activity.selectedNumberView.setText(activity.selectedNumber.toString());
			     		       activity.selectedCountryView.setVisibility(View.GONE);
			                  }
			                  else{
			           	         activity.selectedNumber=null;
			           	         activity.selectedNumberView.setVisibility(View.GONE);
			           	         activity.selectedCountryView.setText(activity.countrySpinner.getSelectedItem().toString());
			           	         activity.selectedCountryView.setVisibility(View.VISIBLE);
			                  }
			                }
			                catch(Exception e){
			                }
			                
			                activity.mapLayout.setVisibility(View.VISIBLE);
			                activity.resultLayout.setVisibility(View.VISIBLE);
			                // getCode() is used as an index into codeIconIds and must be within
			                // its length, or the catch shows the "Exception at map" toast.
			                activity.operatorIconView.setImageDrawable(activity.getResources().getDrawable(activity.codeIconIds[entry.getCode()]));
			                Log.d("Name: ",r);
			                // Alias and label are passed on as latitude and longitude.
			                Foto_Search_CallActivity.latitude=entry.getAlias();
			                Foto_Search_CallActivity.longitude=entry.getLabel();
			                Foto_Search_CallActivity.countryName=entry.getCountry();
			                
			                
			                Foto_Search_CallActivity.showLocation(activity, Foto_Search_CallActivity.latitude, Foto_Search_CallActivity.longitude, Foto_Search_CallActivity.countryName);
			            }
			       	}
			       	catch(Exception e){
			       		Toast.makeText(activity.getApplicationContext(), "Exception at map", Toast.LENGTH_SHORT).show();
			       	}
			   	 }
				 else{
					 activity.showMessage("Phone number not found.");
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
          // The dialog cannot be cancelled, so it stays until showPhoneInfo dismisses it.
          activity.progressDialog = new ProgressDialog(activity);
          activity.progressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
          activity.progressDialog.setCancelable(false);
          activity.progressDialog.setMessage("Please wait...");
          activity.progressDialog.show();
 	}
}
