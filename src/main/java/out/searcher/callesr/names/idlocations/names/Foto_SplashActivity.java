/*
 * Shows the splash screen. onCreate records the Android release as a double, starts loading an
 * interstitial ad and copies "pos" plus one into "posi". It then branches on the "isOlddata2" flag
 * in "myPrefs": when it is set, a SplashTimerTask runs after 5 seconds; otherwise
 * DataMigrationTask starts with this activity. openHome moves on to the home activity.
 * importSpreadsheet loads name and code pairs from an asset workbook into IsdCodeLookup, and
 * isNetworkConnected scans every network for a connected one.
 */
package out.searcher.callesr.names.idlocations.names;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.res.AssetManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.util.Log;
import android.view.Window;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

import java.io.InputStream;
import java.util.Timer;

import jxl.Cell;
import jxl.Sheet;
import jxl.Workbook;

public class Foto_SplashActivity extends Activity 
{
	static Boolean firstRunFlag;
	static int savedPosition;
	ProgressDialog progressDialog;
	SharedPreferences appPrefs, defaultPrefs;
	AssetManager assets;
	IsdCodeLookup dbHelper;
	boolean oldDataFlag;
	public static double androidVersion;

    @Override
    public void onCreate(Bundle savedInstanceState){
         super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		try
		{   String currentVersion=android.os.Build.VERSION.RELEASE;
			// Strips any "v" or "V" so that only digits and dots get parsed.
			currentVersion=currentVersion.replace("v","");
			currentVersion=currentVersion.replace("V","");
			try {
				// Keeps at most the first three characters: "4.4.2" becomes 4.4, "10" becomes 10.0
				// and "7.1.1" becomes 7.1. If parsing fails, androidVersion keeps its previous
				// value.
				androidVersion = Double.parseDouble(currentVersion.substring(0, Math.min(3, currentVersion.length())));
			}catch(Exception ex){
			}
		}catch(Exception ex){
		}

		setContentView(R.layout.foto_splash);
		loadFullAd();
		try {
			defaultPrefs = PreferenceManager.getDefaultSharedPreferences(this);
			// Reads "pos", which the settings store as a string, and writes it back one higher
			// under the separate key "posi", e.g. 0 becomes 1.
			savedPosition = Integer.parseInt(defaultPrefs.getString("pos", "0"));
			SharedPreferences.Editor spe = defaultPrefs.edit();
			spe.putInt("posi", savedPosition + 1);
			spe.commit();
		}catch(Exception ex){
		}
			 try {
				 appPrefs = getBaseContext().getSharedPreferences("myPrefs", MODE_PRIVATE);
				 oldDataFlag = appPrefs.getBoolean("isOlddata2", false);
				 PackageInfo pi = null;
				 try {
					 pi = getPackageManager().getPackageInfo(getPackageName(), 0);
				 } catch (PackageManager.NameNotFoundException e) {
					 e.printStackTrace();
				 }
				 if (oldDataFlag) {
					 Timer timer = new Timer();
					 timer.schedule(new SplashTimerTask(this), 5000);
				 } else {
					 try {
						 // If getPackageInfo threw NameNotFoundException, pi is null. This line
						 // then throws and the migration task is never started.
						 packageName = pi.packageName;
						 dbHelper = new IsdCodeLookup(this);
						 new DataMigrationTask(this).execute(new String[0]);
					 }catch (Exception ex){
					 }
				 }

			 }catch(Exception ex){
			 }


    }
	public static String packageName;

	InterstitialAd fullAd;
	boolean adShown=false;

	/**
	 * finish() removes the splash from the back stack, so pressing back from home does not return
	 * here.
	 */
	protected void openHome() {
		adShown =false;
		Intent intent = new Intent(this, Foto_HomeActivity.class);
		startActivity(intent);
		finish();
	}
	private void loadFullAd() {
		fullAd = new InterstitialAd(this);
		fullAd.setAdUnitId(getString(R.string.google_full_id));
		adShown=true;
		fullAd.setAdListener(new SplashAdListener(this));
		fullAd.loadAd(new AdRequest.Builder().build());

	}


	public void importSpreadsheet() {
		try {
			 assets = getAssets();
		}catch(Exception ex){	Log.e("Exception",ex.getMessage());
		}
         try {
			 final String FILE_NAME = "mobile.xls";
			 final InputStream in = assets.open(FILE_NAME);
			 final Workbook workbook = Workbook.getWorkbook(in);
			 in.close();
			 // jxl numbers sheets from zero, so this reads the workbook's second sheet.
			 Sheet sheet = workbook.getSheet(1);

			 int RowStart = 0;
			 int RowEnd = sheet.getRows();
			 int ColStart = 0;
			 int ColEnd = sheet.getColumns();
			 System.out.println("Row Count=" + RowEnd);
			 System.out.println("Column Count=" + ColEnd);
			 int i, j;
			 String codeName;
			 int codeNumber;
			 // only the first column pair (name, code) is read
			 for (j = ColStart; j < 1; j++) {
				 // Starts at row 1, skipping the header in row 0.
				 for (i = RowStart + 1; i < RowEnd; i++) {
					 Cell c = sheet.getCell(j, i);
					 codeName = c.getContents().trim();
					 c = sheet.getCell(j + 1, i);
					 // Each code must be an integer. A non-numeric cell throws and ends the
					 // import, though rows already added stay added.
					 codeNumber = Integer.parseInt(c.getContents().trim());
					 CodeEntry entry = new CodeEntry(codeName, codeNumber);
					 IsdCodeLookup db = new IsdCodeLookup(this);
					 db.addEntry(entry);
					 Log.d("Inserted: ", codeName + "  " + codeNumber);
				 }
			 }
			 workbook.close();
		} catch (Exception ex) {
		}
	}


	/**
	 * Returns true at the first network whose state is CONNECTED. It returns false when the
	 * manager or its array is null, or when no network is connected.
	 */
	public boolean isNetworkConnected() {
		    boolean connected = false;
		    ConnectivityManager connectivityManager = (ConnectivityManager) this.getSystemService(CONNECTIVITY_SERVICE);
		    if(connectivityManager!=null) {
		        NetworkInfo[] networkInfos = connectivityManager.getAllNetworkInfo();
		        if(networkInfos!=null) for(NetworkInfo ni : networkInfos) {
		        	if(ni.getState() == NetworkInfo.State.CONNECTED) {
		        		return true;
		        	}
		        }
		    }
		    return connected;
		}

}
