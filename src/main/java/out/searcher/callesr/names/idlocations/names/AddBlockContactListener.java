/*
 * Opens a dialog for adding a blocked contact by hand. It stores the dialog's inputs and buttons
 * on the fragment so that the pick, save and cancel listeners and the fragment's result handler
 * can reach them. Any failure while the dialog is being built shows a short toast instead.
 */
package out.searcher.callesr.names.idlocations.names;

import android.app.Dialog;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Toast;

class AddBlockContactListener implements View.OnClickListener {
      
	final BlockedNumbersFragment fragment;
      
      AddBlockContactListener(BlockedNumbersFragment fragment) {
    	  this.fragment = fragment;
    	  
      }
      
		@Override
		public void onClick(View arg0) {
			 try
				{
					 
						Dialog manualBlock = new Dialog(fragment.getActivity());
					  	manualBlock.setContentView(R.layout.foto_insert);
					  	manualBlock.setTitle("Add Blocked Contact");
					  	
					  	// The fragment's onActivityResult writes a picked contact's name and
					  	// number into these two fields, so they must be set before the pick button
					  	// is used.
					  	fragment.nameInput = (EditText) manualBlock.findViewById(R.id.contact_name);
					  	fragment.numberInput = (EditText) manualBlock.findViewById(R.id.phone_number);
						   
					  	fragment.addContactButton = (Button) manualBlock.findViewById(R.id.add_contact);
					  	  
					  	fragment.addContactButton.setOnClickListener(new PickContactListener(this));
					  	
					    fragment.blockButton = (Button) manualBlock.findViewById(R.id.btn_block);
					    fragment.blockButton.setOnClickListener(new SaveContactListener(this, manualBlock));
					    
					   
						// The content view was set above, so the cancel button can still be found
						// after the dialog is shown.
						manualBlock.show();
					    
					    fragment.cancelButton = (Button) manualBlock.findViewById(R.id.btn_cancel);
					    
					    fragment.cancelButton.setOnClickListener(new CancelDialogListener(this, manualBlock));

				}
				catch(Exception e)
				{
					Toast.makeText(fragment.getActivity(), "exception", Toast.LENGTH_SHORT).show();
				}
			 
		  	
		}
		
}
