/*
 * Handles the ISD search button: it checks the typed code, looks it up and fills the fragment's
 * result list. Each click hides the results and empties fragment.rows before anything else, so an
 * empty or unknown code leaves no old results visible. Any exception ends in a short toast.
 */
package out.searcher.callesr.names.idlocations.names;

import android.view.View;
import android.widget.Toast;

import java.util.HashMap;
import java.util.List;

class IsdSearchClickListener implements View.OnClickListener{
	final IsdCodeFragment fragment;

	IsdSearchClickListener(IsdCodeFragment fragment) {
		super();
		this.fragment = fragment;
	}

	@Override
	   public void onClick(View v) {
		try{

	   				   	 fragment.clickCount++;
	   				  
	   				   	 fragment.resultLayout.setVisibility(View.GONE);
	   	        		
	   				   	 fragment.rows.clear();
	   				   	  
	                      // The input is trimmed, so " 92 " is searched as "92" and blank input
	                      // counts as empty.
	                      String codeValue=fragment.codeInput.getText().toString().trim();
	                              if(codeValue.length()<=0){
	                            	  fragment.showError(true,"Enter any ISD code.");
	                            	  return;
	                               }

	                                   // A new lookup object is made on every click.
	                                   fragment.isdDatabase=new IsdCodeLookup(fragment.appContext);
	                                   fragment.results=fragment.isdDatabase.findByIsdCode(codeValue);
	                                   
	                                   if(fragment.results.size()>0){
	                                   for(CodeEntry e:(List<CodeEntry>) fragment.results){
	                                         HashMap map2=new HashMap();
	                                         map2.put("country",e.getCountry());
	                                         // The row shows the typed code, not a value from the
	                                         // entry; for example, typing "92" labels every
	                                         // matched country "92".
	                                         map2.put("isdcodeval",codeValue);
	                                         fragment.rows.add(map2);
	                                         fragment.resultLayout.setVisibility(View.VISIBLE);
	                                       }
	                                   // A new adapter is set on each search over the same rows
	                                   // list.
	                                   CountryListAdapter countryAdapter=new CountryListAdapter(fragment,fragment.appContext,fragment.rows);
	                                   fragment.resultList.setAdapter(countryAdapter);
	                                   
	                                   }
	                                   else{
	                                	   fragment.showError(true,"Invalid ISD code.");
	                                   }
	                              
	            }
	   				   	 catch(Exception e){
	   				   		Toast.makeText(fragment.getActivity(), "exception at db.", Toast.LENGTH_SHORT).show();
	   				   	 }

	   			  }

}
