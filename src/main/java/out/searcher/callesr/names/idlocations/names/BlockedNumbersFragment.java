package out.searcher.callesr.names.idlocations.names;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.provider.Contacts;
import android.provider.ContactsContract.CommonDataKinds.Phone;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

/**
 * Fragment listing blocked numbers, with a dialog for adding one by hand or from a picked contact.
 */
@SuppressLint("NewApi")
public class BlockedNumbersFragment extends Fragment {

	/**
	 * a CallDatabase instance to access database
	 */
	CallDatabase blockStore;

	/**
	 * Blocked ListView for showing blocked numbers
	 */
	ListView blockListView; 

	/**
	 * TextView for displaying if database is BLANK
	 */
	TextView emptyText; 

	
	TextView summaryText;
	
	/**
	 * A BlockedContactAdapter for mapping blocked contacts to blocklistview items
	 */
	BlockedContactAdapter blockAdapter;
	
	/**
	 * A Cursor to hold the result set of querying database.
	 */
	Cursor blockCursor;
	
	Button blockButton;
	
	Button addContactButton;
	
	Button cancelButton;
	
	EditText nameInput;
	
	EditText numberInput;
	
	/**
	 * Never set, so it stays 0 and results are matched against request code 0.
	 */
	protected int pickRequestCode;
	
	Integer cachedBlock;
	
	
	ImageView addBlockButton;
	
	RelativeLayout rootLayout;
	
	TextView headerText;

	 public Context context;
	 
	 /**
	  * Same 8-colour palette as the call log fragment.
	  */
	 int[] circleColors = {Color.parseColor("#00FFFF"),
			   				 Color.parseColor("#DDA0DD"),
							 Color.parseColor("#9ACD32"),
							 Color.parseColor("#CD853F"),
							 Color.parseColor("#6495ED"),
							 Color.parseColor("#FFC0CB"),
							 Color.parseColor("#8FBC8F"),
							 Color.parseColor("#E9967A")};

	 @Override
	 public void onResume() {
		// Reloads the list each time this callback runs, in addition to the load in onCreateView.
		super.onResume();
		
		try
		 {
			 
		
			 
			 loadBlockedNumbers();
			 
			 
		 }
		 catch(Exception e) {}
	 }
	
	@Override
	public View onCreateView(LayoutInflater inflater,
			ViewGroup container, Bundle savedInstanceState) {

		context = getActivity().getApplicationContext();
		View rootView = inflater.inflate(
				R.layout.foto_numbers_block_fragment, container,
				false);

		/**
		 * 
		 *  initializing CallDatabase instance which will be used to access database
		 */
		
		blockStore = new CallDatabase(getActivity());
		// Must be opened before loadBlockedNumbers, which queries it straight away.
		blockStore.open();

		blockListView = (ListView) rootView
				.findViewById(R.id.number_block_listView);

		emptyText = (TextView) rootView.findViewById(R.id.text);

		// Runs before the add button is wired up; a failure inside is swallowed, so the view is
		// still returned.
		loadBlockedNumbers();
		
		addBlockButton = (ImageView) rootView.findViewById(R.id.add_block_contact);
		
		addBlockButton.setOnClickListener(new AddBlockContactListener(this));
		

		return rootView;
	}

	/**
	 * Loads the blocked contacts into the list.
	 */
	 void loadBlockedNumbers() {
		 
		try
		{

		// to hold result according to query
		blockCursor = blockStore.queryBlockedNumbers();

		// instantiating adapter for mapping contacts using blockCursor.
		blockAdapter = new BlockedContactAdapter(this, getActivity());
		
		try
		{
               // displaying the empty text if blockCursor is empty.
			if(blockCursor.getCount() > 0 ) {
			emptyText.setVisibility(View.GONE);
			
			}
			else {
				
			  emptyText.setVisibility(View.VISIBLE);
			}
		}
		catch(Exception e)
		{
			
		}
		
		// setting adapter for blocklistViiew.
		blockListView.setAdapter(blockAdapter);
		 }
		 catch(Exception e) {}
	 }  
    
	 @Override
	    public void onActivityResult(int requestCode, int resultCode, Intent data) {
	        super.onActivityResult(requestCode, resultCode, data);
	        	try
	        	{
	        // Only successful results with the matching request code fill the dialog fields.
	        if(requestCode == pickRequestCode&&resultCode==Activity.RESULT_OK)
	        {
	        	
	        	String name = null, phoneNumber=null;
	            Uri uri = data.getData();

	            // A null cursor throws on getCount, and the exception is swallowed, leaving the
	            // fields unchanged.
	            Cursor cursor = getActivity().getContentResolver().query(uri, null, null, null, null);
	        
	        	if(cursor.getCount()==0)
	        	{
	        		
	        	}
	        	else
	        	{
	        		// When several rows come back, the last one wins.
	        		while (cursor.moveToNext()) {
	                 // Reads the legacy People display name column together with the Phone number
	                 // column from the same row.
	                 name = cursor.getString(cursor.getColumnIndex(Contacts.People.DISPLAY_NAME));


	                phoneNumber = cursor.getString(cursor.getColumnIndex(Phone.NUMBER)); 
	                    
	                    // set this contact's number to phonenumber EditText
	               nameInput.setText(name);
	               numberInput.setText(phoneNumber);
	         	}
	        	}
	        	}
	        	}
	        	catch(Exception e) {}
	    
	    }
	 
}
