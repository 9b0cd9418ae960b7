/*
 * Loads call logs on a background thread and shows them on the recent-call screen. onPreExecute
 * puts up a non-cancelable progress dialog. doInBackground clears the static
 * Foto_Recent_CallActivity.callLogs and has the activity refill it. onPostExecute dismisses the
 * dialog and then either shows a no-logs message or attaches a CallLogAdapter over that list.
 */
package out.searcher.callesr.names.idlocations.names;

import android.app.ProgressDialog;
import android.os.AsyncTask;
import android.view.View;

class CallLogLoadTask extends AsyncTask{
	final Foto_Recent_CallActivity activity;

	CallLogLoadTask(Foto_Recent_CallActivity activity) {
		super();
		this.activity = activity;
	}
	
	protected String loadCallLogs(String... params) {
		try{
    		// Clearing first keeps rows from an earlier load out of the new list.
    		Foto_Recent_CallActivity.callLogs.clear();
    	}
    	catch(Exception e){}
    	
        try{
        	activity.loadCallLogs();
        }
        catch(Exception e){}
		return activity.prefix;
	}
	
	protected void showCallLogs(String result) {
		try{
			
	         if ( activity.progressDialog.isShowing())
	        	 activity.progressDialog.dismiss();
	         
	         
	          // An empty list returns here without setting an adapter, so the list view keeps any
	          // adapter it already had.
	          if(Foto_Recent_CallActivity.callLogs.size()<=0){
	        	  activity.infoView.setText("NO CALL LOGS EXISTS.");
	  	          activity.infoView.setVisibility(View.VISIBLE);
	  	          return;
	          }
    	}
		catch(Exception e){
			
			return;}
		
        try{
        	activity.callLogListView.setAdapter(new CallLogAdapter(activity,activity.appContext,Foto_Recent_CallActivity.callLogs));
         }
        catch(Exception e){
          // If setting the adapter throws, the info view reports the failure in place of the list.
          try{
            activity.infoView.setText("Exception occured while retriving your call logs.");
	        activity.infoView.setVisibility(View.VISIBLE);
	      }
          catch(Exception a){}
        }

		
	}
	
	@Override
	protected Object doInBackground(Object... params) {
		return loadCallLogs((String[])params);
	}
	
	@Override
	protected void onPostExecute(Object result) {
		showCallLogs((String)result);
	}
	
	@Override
	protected  void onPreExecute() {
		try{
			activity.progressDialog = new ProgressDialog(activity);
	        activity.progressDialog.setCancelable(false);
	        activity.progressDialog.setMessage("Please wait...");
	        activity.progressDialog.show();
        }
		catch(Exception e){}
	}
}
