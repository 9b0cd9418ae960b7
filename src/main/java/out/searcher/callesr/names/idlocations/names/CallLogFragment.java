package out.searcher.callesr.names.idlocations.names;

import android.content.Context;
import android.database.Cursor;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

/**
 * Fragment showing call log rows read from CallDatabase, with an empty-state text when none exist.
 */
public class CallLogFragment extends Fragment {

	/**
	 * CallDatabase instance for accessing CallLog database
	 */
	CallDatabase callLogStore;

	/**
	 * ListView for displaying CallLogs
	 */
	ListView listView;

	/**
	 * TextView shown when the call log database is empty
	 */
	TextView emptyText;
	
	Integer cachedCount;

	/**
	 * A custom adapter for mapping call logs with foto_calllogs_block_fragment layout.
	 */
	BlockedCallLogAdapter adapter;

	/**
	 * To store result set of querying calllog database.
	 */
	Cursor cursor;

	/**
	 *  TextView for displaying initial character of caller name.
	 */
	TextView idIcon;
	
    /**
    * To store instance of Context
    */
   public Context context;
   
   RelativeLayout circleLayout;
   
   /**
    * Palette for the initial circles; rows pick colours by position modulo its length of 8.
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
		// The list is reloaded every time this lifecycle callback runs, so the displayed logs
		// follow database changes.
		super.onResume();

		try {
		
			
			
			
			loadCallLogs();
		} catch (Exception e) {
			
		}
		
		
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

		// The application context is kept, not the activity, so this field does not hold the
		// activity itself.
		context = getActivity().getApplicationContext();
		View rootView = inflater.inflate(R.layout.foto_calllog_fragment, container, false);
		
		callLogStore = new CallDatabase(getActivity());
		// Opened here and never closed in this class.
		callLogStore.open();

		listView = (ListView) rootView.findViewById(R.id.listView1);
	     
		emptyText = (TextView) rootView.findViewById(R.id.textview);
		
		return rootView;
	}

	/**
	 * Loads the call logs into the list.
	 */
	void loadCallLogs() {
		try {
		// Both the cursor and the adapter are replaced, and the new adapter reads fragment.cursor,
		// so the cursor must be set before setAdapter.
		cursor = callLogStore.queryCallLogs();

		adapter = new BlockedCallLogAdapter(this, getActivity());

		try {
			// to show the empty text if database is empty.
			if (cursor.getCount() > 0) {
				emptyText.setVisibility(View.GONE);
			} else {
			
				emptyText.setVisibility(View.VISIBLE);
			}
			
		} catch (Exception e) {
		}
		listView.setAdapter(adapter);
		}
		catch(Exception e) {}
		

	}

}
