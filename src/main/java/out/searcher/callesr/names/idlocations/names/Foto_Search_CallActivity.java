/*
 * Runs the number-search screen: the user enters a phone number and picks a country, and the
 * layout holds operator, state, name and country fields, an operator image and a map. onCreate
 * finds the views, sets up the map and action bar, hides the map and result layouts, loads ads,
 * and passes this activity to the spinner and submit-button listeners so they can reach its
 * fields. The helpers for the map, input errors, alerts and contact lookup read fields that
 * onCreate assigns, so they only work after onCreate has run. Nearly every step is wrapped in a
 * try whose catch is empty, so failures pass silently.
 */
package out.searcher.callesr.names.idlocations.names;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.AssetManager;
import android.database.Cursor;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.provider.ContactsContract;
import android.support.v7.app.ActionBarActivity;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GooglePlayServicesUtil;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.MarkerOptions;
import com.startapp.android.publish.StartAppAd;
import com.startapp.android.publish.StartAppSDK;

import java.util.List;

public class Foto_Search_CallActivity extends ActionBarActivity
{
    Button submitButton;
    TextView operatorView, stateView, nameView, countryView;
    RelativeLayout mainLayout;
    ImageView operatorImage;
    Intent shareIntent;
    Spinner countrySpinner;
    EditText phoneInput;
    SharedPreferences prefs, defaultPrefs;
    SharedPreferences.Editor prefsEditor;
    String phoneNumber;
    int lookupIndex;
    String contactName;
    List operatorInfos;
    /**
     * Index 0 is R.drawable.invalid here and in pakistanOperatorIcons, so a real entry starts at
     * index 1.
     */
    Integer[] operatorIcons = {R.drawable.invalid, R.drawable.aircel, R.drawable.airtel, R.drawable.bsnlcdma, R.drawable.bsnlgsm, R.drawable.datacom, R.drawable.mtnldolphin, R.drawable.etisalatindia, R.drawable.idea, R.drawable.loopmobile, R.drawable.mtsindia, R.drawable.pingcdma, R.drawable.reliancemobilecdma, R.drawable.reliancemobilegsm, R.drawable.spicecommunications, R.drawable.stel, R.drawable.ttewntyfour, R.drawable.tatadocomo, R.drawable.tataindicom, R.drawable.uninor, R.drawable.virginmobilecdma, R.drawable.virginmobilegsm, R.drawable.vodafone, R.drawable.videoconmobile, R.drawable.reliancejio};
    /**
     * Six entries, so the real Pakistani operator indices run from 1 to 5.
     */
    Integer[] pakistanOperatorIcons = {R.drawable.invalid, R.drawable.moblink, R.drawable.telenor, R.drawable.ufone, R.drawable.warid, R.drawable.zong};
    int mapType;
    Context context;
    RelativeLayout mapLayout;
    private StartAppAd startAppAd = new StartAppAd(this);

    String operatorName, cityName, stateName, inputDigits, enteredNumber, numberPrefix;
    int firstDigit;
    /**
     * Static, so these values are shared by every instance of this activity and outlive any one
     * instance for as long as the process runs.
     */
    static String latitude, longitude, countryName;
    ProgressDialog progressDialog;
    AlertDialog.Builder alertBuilder;
    GoogleMap googleMap;
    static String appTag, appLabel;
    public Context appContext;
    int defaultCountry = 2, selectedIndex;
    AssetManager assets;
    /**
     * onCreate builds the country spinner's adapter from this array.
     */
    String[] countries = {"INDIA", "USA", "CANADA", "PAKISTAN"};
    public static String sharedLabel;


    /**
     * Parses both strings as doubles and puts a single titled marker there. A null or non-numeric
     * string, or a null googleMap because map setup failed in onCreate, throws inside the try and
     * leaves the map unchanged. With no network it only shows a toast and still goes on to draw.
     */
    void showMapLocation(String lat, String lng, String title) {
        try {

            if (!isNetworkAvailable()) {
                Toast.makeText(this, "Please connect Internet to view the Maps ", Toast.LENGTH_SHORT).show();
            }
            Double latitude = Double.parseDouble(lat);
            Double longitude = Double.parseDouble(lng);
            googleMap.getUiSettings().setZoomControlsEnabled(true);
            googleMap.getUiSettings().setCompassEnabled(true);
            googleMap.getUiSettings().setAllGesturesEnabled(true);
            googleMap.getUiSettings().setTiltGesturesEnabled(true);

            LatLng l = new LatLng(latitude, longitude);
            // Clears earlier markers so that only the newest location is shown.
            googleMap.clear();
            googleMap.addMarker(new MarkerOptions().position(l).title(title));
            // Zoom level 5 keeps a wide view around the point while the camera animates to it.
            googleMap.animateCamera(CameraUpdateFactory.newCameraPosition(new CameraPosition.Builder().target(new LatLng(latitude, longitude)).zoom(5).build()));


        } catch (Exception ex) {
        }
    }

    private void loadBannerAd() {
        AdView bannerAdView = (AdView) findViewById(R.id.google_ad_banner);
        bannerAdView.loadAd(new AdRequest.Builder().build());

    }


    /**
     * Returns true whenever an active NetworkInfo exists, without checking isConnected. Any
     * exception, such as a null ConnectivityManager, leaves ni null and gives false.
     */
    private boolean isNetworkAvailable() {
        NetworkInfo ni = null;
        try {
            ConnectivityManager cm = (ConnectivityManager)
                    this.getSystemService(Context.CONNECTIVITY_SERVICE);
            ni = cm.getActiveNetworkInfo();
        } catch (Exception ex) {
        }
        return (ni != null);
    }


    /**
     * Colours the whole message red and sets it as the EditText's error. A null message throws on
     * length() and is swallowed, so no error appears; an empty message gives a zero-length span.
     */
    protected void showInputError(String message) {
        try {
            ForegroundColorSpan fgcspan = new ForegroundColorSpan(Color.RED);
            SpannableStringBuilder ssbuilder = new SpannableStringBuilder(message);
            ssbuilder.setSpan(fgcspan, 0, message.length(), 0);
            phoneInput.setError(ssbuilder);
        } catch (Exception ex) {
        }
    }


    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // The activity's own back handling runs first, then the StartApp ad's back handler.
        startAppAd.onBackPressed();
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.foto_call_search);

        // The SDK is initialised before loadAd so the ad request has an application ID.
        StartAppSDK.init(this, getString(R.string.ApplicationID), true);
        startAppAd.loadAd();
        try {
            context = getApplicationContext();
            defaultPrefs = PreferenceManager.getDefaultSharedPreferences(this);
            prefsEditor = defaultPrefs.edit();
            // map and action bar are only set up once all views were found
            try {
                operatorView = (TextView) findViewById(R.id.operator);
            operatorImage = (ImageView) findViewById(R.id.operatorImage);
               stateView = (TextView) findViewById(R.id.state);
                nameView = (TextView) findViewById(R.id.name);
                countryView = (TextView) findViewById(R.id.country);
                mapLayout = (RelativeLayout) findViewById(R.id.maplay);
                mainLayout = (RelativeLayout) findViewById(R.id.mainviewlay);
               phoneInput = (EditText) findViewById(R.id.et1);
               submitButton = (Button) findViewById(R.id.submit);

               countrySpinner = (Spinner) findViewById(R.id.spincountry);

                try {
                    // If the fragment is missing or getMap returns null, setMapType throws and
                    // googleMap may stay null. Map type 1 is GoogleMap.MAP_TYPE_NORMAL.
                    googleMap = ((SupportMapFragment) getSupportFragmentManager().findFragmentById(R.id.map)).getMap();
                    googleMap.setMapType(1);
                } catch (Exception ex) {
                }
                // This has its own try, so a map failure above does not stop the action bar from
                // being styled.
                try {
                    getSupportActionBar().setDisplayHomeAsUpEnabled(true);
                    getSupportActionBar().setBackgroundDrawable(new ColorDrawable(getResources().getColor(R.color.backroundcolor)));
                } catch (Exception ex) {
                }
            } catch (Exception ex) {
            }


            // The result only decides whether the toast is shown. The map layout is hidden in both
            // branches.
            int playServicesStatus = GooglePlayServicesUtil.isGooglePlayServicesAvailable(context);
            if (playServicesStatus != ConnectionResult.SUCCESS) {
                mapLayout.setVisibility(View.GONE);
                Toast.makeText(getApplicationContext(), "Sorry, 3D Maps are not Supported your Device", Toast.LENGTH_SHORT).show();
            } else {
                mapLayout.setVisibility(View.GONE);
            }

            // The result area stays hidden until something else makes it visible.
            mainLayout.setVisibility(View.GONE);

            // This runs inside the outer try. If the ad view is absent, the exception here also
            // skips the spinner adapter and the listener wiring below.
            loadBannerAd();


            ArrayAdapterBuilder builder = new ArrayAdapterBuilder();
            ArrayAdapter<String> adapter = builder.createAdapter(countries, getApplicationContext());
            countrySpinner.setAdapter(adapter);
            // Both listeners receive this activity, so they can read and update fields such as
            // phoneInput, the text views and the layouts.
            countrySpinner.setOnItemSelectedListener(new CountrySelectedListener(this));
            submitButton.setOnClickListener(new SearchClickListener(this));

        } catch (Exception ex) {
        }
    }




    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.share, menu);
        return true;
    }


    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        String subject, shareWith;
        // Only menu_like is handled here. It sends a plain-text share intent through a chooser,
        // with the app's store page address built from its package name. Every other item goes to
        // the superclass.
        switch (item.getItemId()) {
             case R.id.menu_like:
                shareWith = "http://play.google.com/store/apps/details?id=" + getApplicationContext().getPackageName();
                Intent shareIntent = new Intent(Intent.ACTION_SEND);
                shareIntent.setType("text/plain");
                subject = "Subject Here";
                shareIntent.putExtra(Intent.EXTRA_SUBJECT, subject);
                shareIntent.putExtra(Intent.EXTRA_TEXT, shareWith);
                startActivity(Intent.createChooser(shareIntent, "Application Share"));
                return true;
                 default:
                return super.onOptionsItemSelected(item);
        }

    }


    /**
     * Adds an OK button and shows the dialog. alertBuilder must be set beforehand; if it is null,
     * the exception is swallowed and nothing appears.
     */
    protected void showAlert() {
        try {
            alertBuilder.setNeutralButton("OK", new EmptyDialogClickListener(this));
            alertBuilder.show();
        } catch (Exception ex) {
        }
    }



    /**
     * Sets contactName to null first so that a name from an earlier search can't carry over. It
     * then queries the contacts PhoneLookup filter URI with the trimmed, URI-encoded number and
     * keeps the display name of the first matching row. With no match, a null cursor or a missing
     * permission, contactName ends up null.
     */
    public void loadContactName() {

        try {
            Uri uri;
            Cursor c = null;
            contactName = null;
            phoneNumber = phoneInput.getText().toString().trim();
            uri = Uri.withAppendedPath(ContactsContract.PhoneLookup.CONTENT_FILTER_URI, Uri.encode(phoneNumber));
            String[] projection = new String[]{ContactsContract.PhoneLookup.DISPLAY_NAME};
            c = getApplicationContext().getContentResolver().query(uri, projection, null, null, null);
            if (c.moveToFirst()) {
                contactName = c.getString(c.getColumnIndex(ContactsContract.PhoneLookup.DISPLAY_NAME));
            }
            c.close();
        } catch (Exception ex) {
            contactName = null;
        }
    }


}
