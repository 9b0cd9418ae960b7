/*
 * Loads contacts off the UI thread. onPreExecute shows a non-cancelable progress dialog, and
 * doInBackground clears the activity's static contactList and calls readContacts. onPostExecute
 * dismisses the dialog, then either shows a no-contacts message or binds a ContactListAdapter. The
 * dialog, the list and the status view all live on the activity.
 */
package out.searcher.callesr.names.idlocations.names;

import android.app.ProgressDialog;
import android.os.AsyncTask;
import android.view.View;

class ContactsLoadTask extends AsyncTask {
	final	Foto_All_ContactsActivity activity;
	
	ContactsLoadTask(Foto_All_ContactsActivity activity) {
		this.activity = activity;
	}
	
	
	
	
	
	
	

	

			protected String  loadContacts(String... params) {
				try
				{
				// The list is cleared before reading, so a rerun starts from an empty list.
				Foto_All_ContactsActivity.contactList.clear();
				}
				catch(Exception e) {}
				try{
					activity.readContacts();
				
				}
				catch(Exception e) { }
				return activity.contactsResult;
			}
			
			protected void showContacts(String result) {
				try 
				{
					if ( activity.progressDialog.isShowing()) 
					  activity.progressDialog.dismiss();
					
					// An empty list, including one left empty by a failed read, shows the message
					// instead of an adapter.
					if (Foto_All_ContactsActivity.contactList.size() <= 0 ) {
						activity.statusText.setText("NO CONTACTS EXISTS.");
						activity.statusText.setVisibility(View.VISIBLE);
					}
					else {
					
					
					
					
					
						try {
					    
	            		activity.contactListView.setAdapter(new ContactListAdapter(
	            				activity,
	            				activity.context, Foto_All_ContactsActivity.contactList));
	            		
	            	} catch (Exception e) { 
	            		try
	            		{
	            			activity.statusText.setText("Exception occured while retriving your contacts." );
	            			activity.statusText.setVisibility(View.VISIBLE);
	            		}
	            		catch( Exception e2) {}
	            			
	            	}
					
					}
					
				}
				catch (Exception e) {
					
				}
			}

			@Override
			protected Object doInBackground(Object... arg0) {
				return loadContacts((String[]) arg0);
			}

			@Override
			protected void onPostExecute(Object result) {
				showContacts((String) result);
			}

			@Override
			protected void onPreExecute() {
				try
				{
					
					activity.progressDialog = new ProgressDialog(activity);
					// The dialog cannot be cancelled, so the user waits until showContacts
					// dismisses it.
					activity.progressDialog.setCancelable(false);
					activity.progressDialog.setMessage("Please wait...");
					activity.progressDialog.show();					
				}
				catch(Exception e) { }
			}
		}
