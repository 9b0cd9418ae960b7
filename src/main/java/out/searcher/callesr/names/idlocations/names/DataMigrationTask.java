/*
 * Runs the splash screen's data step in the background and then waits before leaving the splash.
 * If the database file "truecalldatabase" exists, it is deleted and the spreadsheet imported
 * unless the activity's oldDataFlag is set. If the file is absent, the import runs directly. Both
 * branches first set the "isOlddata2" preference to true. When the work ends, the progress dialog
 * is dismissed and a SplashDelayTask is scheduled.
 */
package out.searcher.callesr.names.idlocations.names;

import android.app.ProgressDialog;
import android.content.SharedPreferences;
import android.os.AsyncTask;

import java.io.File;
import java.util.Timer;

class DataMigrationTask extends AsyncTask{

	final Foto_SplashActivity activity;
	DataMigrationTask(Foto_SplashActivity activity) {
		super();
		this.activity = activity;
	}
	
	protected String migrateOldData(String... urls) {
		try{
	           File databaseFile=activity.getApplicationContext().getDatabasePath("truecalldatabase");
	           if(databaseFile.exists()){
	        	   SharedPreferences.Editor prefsEditor=activity.appPrefs.edit();
	        	   prefsEditor.putBoolean("isOlddata2", true);
	         	   // commit() writes synchronously, which suits this method because it runs from
	         	   // doInBackground, off the UI thread.
	         	   prefsEditor.commit();
	           
	         	   
	         	  // The file is removed before importSpreadsheet() runs, and only while oldDataFlag
	         	  // is false.
	         	  if(!activity.oldDataFlag){
	         		  databaseFile.delete();
		         	   activity.importSpreadsheet();
	         	  }
	         	   
	         	  
	            }
	            else{
	            	SharedPreferences.Editor prefsEditor=activity.appPrefs.edit();
	         	    prefsEditor.putBoolean("isOlddata2", true);
	         	    prefsEditor.commit();
	         	    
	         	    activity.importSpreadsheet();
	            }
	           
		}
		catch(Exception e){}
		
		// Any failure in the try above, including in importSpreadsheet(), is dropped, and
		// onPostExecute still runs, always receiving null.
		return null;
	}
	
	/**
	 * Runs on the UI thread; the next screen waits 5000 ms from here and opens only if
	 * adShown is set by then.
	 */
	protected void onMigrationFinished(String result) {
		  if (activity.progressDialog.isShowing())
		         activity.progressDialog.dismiss();
          try{
             // java.util.Timer runs the scheduled task on its own thread after 5000 ms, not on the
             // UI thread.
             Timer timer=new Timer();
             timer.schedule(new SplashDelayTask(this), 5000);
          }
          catch(Exception e){}
	}
	
	@Override
	protected Object doInBackground(Object... params) {
		return migrateOldData((String[])params);
	}
	
	@Override
	protected void onPostExecute(Object result) {
		onMigrationFinished((String)result);
	}
	
	@Override
	protected  void onPreExecute() {
          // The dialog is stored on the activity so onMigrationFinished can dismiss it.
          activity.progressDialog = new ProgressDialog(activity);
          activity.progressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
          activity.progressDialog.setMessage("Please wait...");
          activity.progressDialog.setCancelable(false);
          activity.progressDialog.show();
	}

}
