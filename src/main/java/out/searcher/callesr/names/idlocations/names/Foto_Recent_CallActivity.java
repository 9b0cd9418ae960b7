/*
 * Builds a list of the device's call log, newest first. Each row is a map holding the display
 * name, number, date, formatted duration, a call-direction icon, and the operator, state and icon
 * looked up from the number's series prefix. onCreate opens the block list store, loads banner and
 * full-screen ads, and starts CallLogLoadTask, which fills the static callLogs list. The list's
 * context menu reads the row at selectedPosition to call, message or block that number. onDestroy
 * closes the store that onCreate opened.
 */
package out.searcher.callesr.names.idlocations.names;

import android.annotation.SuppressLint;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.AssetManager;
import android.database.Cursor;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.provider.CallLog;
import android.support.v7.app.ActionBarActivity;
import android.util.Log;
import android.view.ContextMenu;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.startapp.android.publish.StartAppAd;
import com.startapp.android.publish.StartAppSDK;

import java.io.InputStream;
import java.sql.Date;
import java.text.DateFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

@SuppressLint("NewApi") public class Foto_Recent_CallActivity extends ActionBarActivity {
	static int adFrequency = 2;
    int count;
    InterstitialAd fullScreenAd;
    Intent intent;
    LayoutInflater inflater;
    ProgressDialog progressDialog;
    public Context appContext;
    SharedPreferences prefs;
	SharedPreferences.Editor prefsEditor;	
    String contactName,selectedNumber;
    String displayName,extraInfo,phoneNumber,prefix,cacheKey,fallbackText;
    AssetManager assets;
    InputStream inputStream;
    ListView callLogListView;
    TextView infoView;
    /**
     * Index into callLogs that onContextItemSelected reads; it must hold a valid row when a
     * context item is chosen, or the get calls there throw outside any try.
     */
    static int selectedPosition;
    /**
     * Keys of each row map in callLogs; the same strings must be used wherever the rows are read.
     */
    private static final String OPERATOR_KEY = "operator";
    private static final String PHONE_KEY = "phno";
    private static final String NUMBER_KEY = "no";
    private static final String DATE_KEY = "date";
    private static final String DURATION_KEY = "duration";
    private static final String CALL_TYPE_KEY = "calltype";
    private static final String STATE_KEY = "state";
    private static final String PATH_KEY = "path";
    private static final String ICON_KEY = "icon";
    IsdCodeLookup operatorLookup;
    /**
     * Static, so the call screen can read the chosen row; CallLogLoadTask clears it before each
     * load.
     */
    static ArrayList<HashMap<String, Object>> callLogs = null;
    List operatorInfos;
    CallDatabase blockListStore;
    private StartAppAd startAppAd = new StartAppAd(this);
    static {
        callLogs = new ArrayList<HashMap<String, Object>>();
    }
    /**
     * Puts the operator, state and icon of the number's series into the row; shared by the call log
     * and the contact list.
     */
    static void putOperatorInfo(Context appContext, String phoneNumber, HashMap<String, Object> map) {
        // The appContext parameter shadows the instance field, so this static method can be called
        // without an activity instance.
        Boolean numberValid = true;
        String prefix = null;
        List operatorInfos;
        	Integer[] operatorImages = {
        			R.drawable.invalid,
					R.drawable.aircel,
					R.drawable.airtel,
					R.drawable.bsnlcdma,
					R.drawable.bsnlgsm,
					R.drawable.datacom,
					R.drawable.mtnldolphin,
					R.drawable.etisalatindia,
					R.drawable.idea,
					R.drawable.loopmobile,
					R.drawable.mtsindia,
					R.drawable.pingcdma,
					R.drawable.reliancemobilecdma,
					R.drawable.reliancemobilegsm,
					R.drawable.spicecommunications,
					R.drawable.stel,
					R.drawable.ttewntyfour,
					R.drawable.tatadocomo,
					R.drawable.tataindicom,
					R.drawable.uninor,
					R.drawable.virginmobilecdma,
					R.drawable.virginmobilegsm,
					R.drawable.vodafone,
					R.drawable.videoconmobile,
					R.drawable.reliancejio
					
			};
		        	// A null number throws on length() here, outside any try, so the per-row catch
		        	// in loadCallLogs drops that row.
		        	if(phoneNumber.length() > 0){
		        		// Numbers of four characters or fewer are treated as not found.
		        		if(phoneNumber.length() > 4){
		                    try {
		                    	// The first three checks look for the code anywhere in the number,
		                    	// and the rest test only its leading characters. After "+91" the
		                    	// next four digits are taken, after a "+1", "+001", "1" or "001"
		                    	// code the next three, and otherwise four. For example
		                    	// "+919876543210" and "09876543210" both give "9876".
		                    	if(phoneNumber.contains("+91")){
		                    		prefix = phoneNumber.substring(3, 7);
		                    	}else if(phoneNumber.contains("+1")){
		                    		prefix = phoneNumber.substring(2, 5);
		                    	}else if(phoneNumber.contains("+001")){
		                    		prefix = phoneNumber.substring(4, 7);
		                    	}else if(phoneNumber.substring(0, 2).contains("91")){
		                    		prefix = phoneNumber.substring(2, 6);
		                    	}else if(phoneNumber.substring(0, 1).contains("1")){
		                    		prefix = phoneNumber.substring(1, 4);
		                    	}else if(phoneNumber.substring(0, 3).contains("001")){
		                    		prefix = phoneNumber.substring(3, 6);
		                    	}else if(phoneNumber.substring(0, 1).contains("0")){
		                    		prefix = phoneNumber.substring(1, 5);
		                    	}else if(phoneNumber.substring(0, 1).contains("+")){
		                    		prefix = phoneNumber.substring(1, 5);
		                    	}else{
		                    		prefix = phoneNumber.substring(0, 4);
		                    	}
		                    } catch (Exception e) {
		                    	// A number too short for its chosen slice, such as "+9155" (five
		                    	// characters, substring(3, 7)), throws and is marked invalid.
		                    	numberValid = false;
		                    }
		        		}else{
		        			numberValid = false;
		        		}
		        	}else{
		        		numberValid = false;
		        	}
		        	try {
		        		// Invalid numbers and numbers with no match both get "Number not found.",
		        		// an empty state and the first image.
		        		if(numberValid == false){
		        			map.put(OPERATOR_KEY, "Number not found.");
			            	map.put(STATE_KEY, "");
			            	map.put(ICON_KEY, operatorImages[0]);
		        		}else{
			            	// A fresh lookup object is created on each call.
			            	operatorInfos = new IsdCodeLookup(appContext).findByPrefix(prefix);

		        			if(operatorInfos.size() > 0){
		        				Iterator itr=operatorInfos.iterator();
		        				// With several matches, each one overwrites the same three keys,
		        				// so the last entry wins.
		        				while(itr.hasNext()){
		        					CodeEntry entry=(CodeEntry)itr.next();
		        					String message="OperatorName: "+entry.getName()+" ,State Name: "+entry.getCountry()+" ,Icon Val: "+entry.getCode()+"";
				                	map.put(OPERATOR_KEY, entry.getName());
				                	map.put(STATE_KEY, entry.getCountry());
				                	// entry.getCode() is an index into operatorImages, so it must
				                	// lie in 0 to 24. Outside that range the throw is swallowed
				                	// below, after operator and state are already put, leaving the
				                	// row without an icon.
				                	map.put(ICON_KEY, operatorImages[entry.getCode()]);
		        					Log.d("Name: ", message);
		        				}
		        			}else{
			        			map.put(OPERATOR_KEY, "Number not found.");
				            	map.put(STATE_KEY, "");
				            	map.put(ICON_KEY, operatorImages[0]);
		        			}
		        		}
		            } catch (Exception e) {
		            }                
    }
    /**
     * Queries the call log sorted by date descending and appends one map per row to callLogs; it
     * does not clear the list itself. An exception inside a row skips only that row, while a
     * failed query is swallowed and adds nothing.
     */
    final void loadCallLogs() {
        try {
        	// Indexed by call type below: 0 incoming, 1 missed, 2 outgoing.
        	Integer[] phoneTypeImages = {
					R.drawable.in,
					R.drawable.miscall,
					R.drawable.out,
			};
            final Cursor callLogCursor = getApplicationContext().getContentResolver().query
                    (CallLog.Calls.CONTENT_URI, null, null, null,
                            CallLog.Calls.DATE + " DESC");
            final int nIdx = callLogCursor.getColumnIndex(CallLog.Calls.CACHED_NAME);
            final int pIdx = callLogCursor.getColumnIndex(CallLog.Calls.NUMBER);
            final int tIdx = callLogCursor.getColumnIndex(CallLog.Calls.TYPE);
            while (callLogCursor.moveToNext()) {
                try {
                    final String name = callLogCursor.getString(nIdx);
                    // phoneNumber is an instance field, overwritten on every row.
                    phoneNumber = callLogCursor.getString(pIdx);
                    final String callType = callLogCursor.getString(tIdx);
                    final String date = DateFormat.getDateTimeInstance().format(new Date(callLogCursor.getLong(callLogCursor.getColumnIndex(CallLog.Calls.DATE))));
                    // The duration column holds seconds, so it is scaled to milliseconds for
                    // formatDuration; 65 seconds becomes 65000.
                    final long durationMillis = 1000 * callLogCursor.getLong(callLogCursor.getColumnIndex(CallLog.Calls.DURATION));
                    final String duration = formatDuration(durationMillis);
                    final HashMap<String, Object> map = new HashMap<>();
                    putOperatorInfo(appContext, phoneNumber, map);
                    // With no cached contact name, the number is shown as the name;
                    // onContextItemSelected relies on this to spot unknown callers.
                    if (name != null) {
                    	try {
							map.put(PHONE_KEY, name);
						} catch (Exception e) {
						}
                    } else {
                    	try {
                    		map.put(PHONE_KEY, phoneNumber);
                    	} catch (Exception e) {
                    		continue ;
						}
                    }
                    try {
						map.put(NUMBER_KEY, phoneNumber);
						map.put(DATE_KEY, date);
						map.put(DURATION_KEY, duration);
					} catch (Exception e) {
						continue ;
					}                    
                    // Call types other than incoming, outgoing and missed leave the row with no
                    // call-type icon. A type that is not an integer throws and drops the row.
                    switch (Integer.parseInt(callType)) {
                        case CallLog.Calls.INCOMING_TYPE:
                        	try {
                        		map.put(CALL_TYPE_KEY, phoneTypeImages[0]);
                        	} catch (Exception e) {
							}
                            break;
                        case CallLog.Calls.OUTGOING_TYPE:
                        	try {
                        		map.put(CALL_TYPE_KEY, phoneTypeImages[2]);
                        	} catch (Exception e) {
							}
                            break;
                        case CallLog.Calls.MISSED_TYPE:
                        	try {
                        		map.put(CALL_TYPE_KEY, phoneTypeImages[1]);
                        	} catch (Exception e) {
                        	}
                            break;
                        default:
                            break;
                    }
                    callLogs.add(map);
                } catch (Exception ex) {	        			
	            }		
            }
            // Only reached when the loop finishes; an exception outside the per-row try skips the
            // close.
            callLogCursor.close();
        } catch (Exception e) {
        }
    }
@Override
	protected void onCreate(final Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.foto_allcall_logs);
		StartAppSDK.init(this,getString(R.string.ApplicationID), true);
		startAppAd.loadAd();
		// loadCallLogs passes appContext to putOperatorInfo, so rows built before this assignment
		// would get a null context.
		appContext = getApplicationContext();
        prefs = PreferenceManager.getDefaultSharedPreferences(this);
		prefsEditor = prefs.edit();
		infoView = (TextView) findViewById( R.id.info);
		callLogListView = (ListView) findViewById( R.id.calllog_listview);
        blockListStore = new CallDatabase(this);
        // Opened here and closed in onDestroy; the block list action in onContextItemSelected
        // writes to it.
        blockListStore.open();
        try {
            // Action bar setup failures are ignored so the screen still loads.
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setBackgroundDrawable(new ColorDrawable(getResources().getColor(R.color.backroundcolor)));
        } catch (Exception e) {
        }
        loadAds();
        try {
			// Registers the list for the menu built in onCreateContextMenu and handled in
			// onContextItemSelected.
			registerForContextMenu(callLogListView);
			try {
				new CallLogLoadTask(this).execute(new String[0]);
			} catch (Exception e) {
			}
			callLogListView.setOnItemLongClickListener(new ItemLongClickListener(this));		
			callLogListView.setOnItemClickListener(new ItemClickListener(this));
		} catch (Exception e) {
		}
	}    
    /**
     * Splits milliseconds into hours, minutes and seconds, without zero padding for the non-zero
     * parts. 3725000 ms gives "1:2:5", 65000 ms gives "00:1:5", and anything under a second gives
     * "00:00:00". Hours wrap at 24, so a 25-hour span shows as 1 hour.
     */
    private String formatDuration( final long millis) {
        final int s = (int) (millis / 1000) % 60;
        final int m = (int) ((millis / (1000 * 60)) % 60);
        final int h = (int) ((millis / (1000 * 60 * 60)) % 24);
        String formatted = null;
        if (h >= 1) {
            formatted = h + ":" + m + ":" + s;
        } else if (m >= 1) {
            formatted = "00:" + m + ":" + s;
        } else if (s < 1) {
        	formatted = "00:00:00";
        } else {
            formatted = "00:00:" + s;
        }
        return formatted;
    }
    /**
     * Loads the banner at once and loads the full-screen ad, whose events go to
     * CallActivityAdListener; nothing here shows the full-screen ad.
     */
    private void loadAds() {
		AdView mAdView = (AdView) findViewById(R.id.google_ad_banner);
		mAdView.loadAd(new AdRequest.Builder().build());
		fullScreenAd = new InterstitialAd(this);
		fullScreenAd.setAdUnitId(getString(R.string.google_full_id));
		fullScreenAd.setAdListener(new CallActivityAdListener(this));
		fullScreenAd.loadAd(new AdRequest.Builder().build());
	}
    
	@Override
	public boolean onCreateOptionsMenu(final Menu menu) {
		try {
			final MenuInflater menuInflater = getMenuInflater();
			menuInflater.inflate(R.menu.share, menu);
		} catch (Exception e) {
		}
		return true;
	}
	
	@Override
	public boolean onOptionsItemSelected(final MenuItem menuItem) {
		// The like item shares a store link to this app's own package through a chooser; other
		// items fall through to the default handling.
		switch (menuItem.getItemId()) {
		case R.id.menu_like:
			{
				final String packageName = getApplicationContext().getPackageName();
				final String shareBody = "http://play.google.com/store/apps/details?id=" + packageName;
				final Intent sharingIntent = new Intent(Intent.ACTION_SEND);
				sharingIntent.setType("text/plain");
				String shareSub = "Subject Here";
				sharingIntent.putExtra(Intent.EXTRA_SUBJECT, shareSub);
				sharingIntent.putExtra(Intent.EXTRA_TEXT, shareBody);
				startActivity(Intent.createChooser(sharingIntent, "Application Share"));				
				return true;
			}
		}
		return super.onOptionsItemSelected(menuItem);
	}
	@Override
	public void onCreateContextMenu(final ContextMenu menu, final View v,final ContextMenu.ContextMenuInfo menuInfo) {
		super.onCreateContextMenu(menu, v, menuInfo);
		menu.setHeaderTitle("Context Menu");
		// All three items use the clicked view's id, so onContextItemSelected tells them apart
		// only by title.
		menu.add(0, v.getId(), 0, "Call");
		menu.add(0, v.getId(), 0, "Message");
		menu.add(0, v.getId(), 0, "Add to Block list");
	}
	@Override
	public boolean onContextItemSelected(final MenuItem item) {
		// Name and number are read from the selected row before any title is matched, so an
		// invalid selectedPosition throws even for an unknown item.
		contactName = callLogs.get(selectedPosition).get(PHONE_KEY).toString();
		selectedNumber = callLogs.get(selectedPosition).get(NUMBER_KEY).toString();
		// Matches against the same title literals added in onCreateContextMenu.
		if (item.getTitle() == "Call") {
			try {
				Intent intent = new Intent(Intent.ACTION_CALL);
				intent.setData(Uri.parse("tel:" + selectedNumber));
				startActivity(intent);
			} catch (Exception e) {
			}
		} else if (item.getTitle() == "Message") {
			try {
				Intent intent = new Intent(Intent.ACTION_VIEW);
				intent.putExtra("sms_body", "");
				intent.putExtra("address", selectedNumber);
				intent.setType("vnd.android-dir/mms-sms");
				startActivity(intent);
			} catch (Exception e) {
			}
		} else if (item.getTitle() == "Add to Block list") {
			try {
				// A name equal to the number means the row had no cached contact name, so it is
				// stored as "Unknown".
				if (contactName.equals(selectedNumber)) {
					contactName = "Unknown";
				}
				blockListStore.insertBlockedNumber(contactName, selectedNumber);
				Toast.makeText(getApplicationContext(),"Contact added to Blocklist." ,Toast.LENGTH_SHORT).show();
			} catch (Exception e) {
			}
		} else {
			// Returning false leaves items this menu did not add to other handlers.
			return false;
		}
		return true;
	}
    @Override
	public void onBackPressed() {
		super.onBackPressed();
		// The ad SDK's back handling runs after the activity's own.
		startAppAd.onBackPressed();
	}
    @Override
	protected void onDestroy() {
		// Closes the store opened in onCreate before the activity is torn down.
		blockListStore.close();
		super.onDestroy();
	}
}
