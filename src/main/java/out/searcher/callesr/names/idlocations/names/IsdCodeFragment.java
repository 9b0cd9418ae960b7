/*
 * Screen for looking up countries by ISD code. onCreateView inflates the layout, loads the ISD
 * codes from IsdCodeLookup into the autocomplete field's suggestions, and gives the search button
 * an IsdSearchClickListener, which reads and writes this fragment's fields directly. showError
 * puts a red error message on the input.
 */
package out.searcher.callesr.names.idlocations.names;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

public class IsdCodeFragment extends Fragment{
	int selectedIndex;
	private static final String countryKey="country";
	private static final String isdCodeKey="isdcodeval";
	AutoCompleteTextView codeInput;
	String[] countryNames;
	String[] isdCodes;
	Button searchButton;
	IsdCodeLookup isdDatabase;
	TextView messageView,hintText;
	 /**
	  * Starts at 3 and goes up by one on each search click.
	  */
	 int clickCount=3;
	 Context appContext;
	   RelativeLayout resultLayout;
	   ListView resultList;
	   List results;
	 	/**
	 	 * Result rows shared with IsdSearchClickListener, which clears and refills the list, and
	 	 * with CountryListAdapter, which reads it by position.
	 	 */
	 	ArrayList rows=new ArrayList();
	 
	@Override
	public View onCreateView(LayoutInflater inflater, final ViewGroup container,
			Bundle savedInstanceState) {
		
		appContext = getActivity().getApplicationContext();
		 View v=inflater.inflate(R.layout.foto_isdcode_fragment, container, false);
		try{
			searchButton=(Button) v.findViewById(R.id.search);
			resultLayout=(RelativeLayout) v.findViewById(R.id.rellayout2);
			codeInput=(AutoCompleteTextView) v.findViewById(R.id.autoCompleteTvIsdCode);
			resultList=(ListView) v.findViewById(R.id.isd_list);
		}
		catch(Exception e){}

		 try{
			 isdDatabase=new IsdCodeLookup(appContext);
	    	  isdCodes=isdDatabase.getIsdCodes();
	     }
		 catch(Exception e){}
		 // single_item is the layout for each suggestion in the drop-down.
		 ArrayAdapter codeAdapter=new ArrayAdapter(appContext, R.layout.single_item, isdCodes);
		 codeInput.setAdapter(codeAdapter);
		 
		 searchButton.setOnClickListener(new IsdSearchClickListener(this));
		   
		  return v;
	}
	
	protected void showError(boolean error,String message){
    	try{
    		ForegroundColorSpan fgcspan = new ForegroundColorSpan(Color.RED);
    		SpannableStringBuilder ssbuilder = new SpannableStringBuilder(message);
    		// The red span covers the whole message, from 0 to its length.
    		ssbuilder.setSpan(fgcspan,0,message.length(),0);
    	
    	    // With error false nothing is set, so any error already on the field stays in place.
    	    if(error)
    	    	codeInput.setError(ssbuilder);
    	    }
    	    catch(Exception e){
    	    }
    }
    

}
