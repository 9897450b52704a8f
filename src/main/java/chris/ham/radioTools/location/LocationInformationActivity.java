/*
 * Shows the device's current position and its street address, and can open a map of it. onResume
 * starts GPS when nothing is shown yet; startGPS either asks the user to enable the provider, asks
 * for permission, or subscribes this activity to updates. The first onLocationChanged fills
 * coordinates and elevation, reverse-geocodes the address, then unsubscribes, so each search
 * yields one fix. The ten shown strings are saved in onSaveInstanceState and restored in onCreate,
 * so a rotation does not search again, and text color and units are re-read from preferences on
 * every resume.
 */
package chris.ham.radioTools.location;

import android.Manifest;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Toast;

import chris.ham.radioTools.AppBarActivity;
import chris.ham.radioTools.PermissionAccess;
import chris.ham.radioTools.UserPreferences;
import chris.ham.radiotools.R;

import java.io.IOException;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

/**
 * Activity launched class to display location information and send
 * the user to an online mapping site
 * 
 */
public class LocationInformationActivity extends AppBarActivity 
							implements DialogInterface.OnClickListener, View.OnClickListener, LocationListener {

	private static final String LOG_TAG = "Location_Info";
	/**
	 * Bundle key under which the ten displayed location strings survive a configuration change
	 * such as rotation.
	 */
	private static final String STATE_LOCATIONS_ARRAY = "locations_array";
	
	public static final int GPS_PERMISSION_REQUEST_ID = 1001;
	/**
	 * Derived from the permission id, 1001 + 1 = 1002, so the two request codes never coincide.
	 */
	public static final int REQUEST_CODE = GPS_PERMISSION_REQUEST_ID + 1; 

	private LocationViews locationViews;
	private UserPreferences userPrefs;
	private LocationManager locationManager;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.location_information_layout);
		initializeToolbar(R.string.locationInformation);

		userPrefs = new UserPreferences(this);

		// Built after setContentView so LocationViews can find its text views, with the units
		// taken from preferences.
		locationViews = new LocationViews(this, getMeasurementUnits());

		View locationMapButton = findViewById(R.id.buttonShowLocationOnMap);
		locationMapButton.setOnClickListener(this);

		locationManager = (LocationManager) getSystemService(Context.LOCATION_SERVICE);
		
		initializeSearchingValue(savedInstanceState);
	}

	/**
	 * On a first launch savedInstanceState is null, so containsKey throws NullPointerException;
	 * the catch treats that as no saved state and leaves the views unset, so onResume starts GPS.
	 */
	private void initializeSearchingValue(Bundle savedInstanceState) {
		try {
			if (savedInstanceState.containsKey(STATE_LOCATIONS_ARRAY)) {
				String[] parserData = savedInstanceState.getStringArray(STATE_LOCATIONS_ARRAY);
				// Restoring marks the values as set, so onResume does not start a new search after
				// a rotation.
				locationViews.setLocationValues(parserData);
				Log.i(LOG_TAG, "parser data reloaded after screen rotation");
			}
		} catch (NullPointerException e) {
			Log.w(LOG_TAG, "no previous data available. loading fresh location.");
		}
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		super.onCreateOptionsMenu(menu);
		getMenuInflater().inflate(R.menu.location_info, menu);
		return true;
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		switch (item.getItemId()) {
			case R.id.menu_refreshGPS:
				// Resetting clears the set flag as well as the text, so the placeholder shows
				// until the next fix, and a pause and resume before then starts a search again.
				locationViews.resetLocationValues(getString(R.string.gpsSearching));
				startGPS();
				break;
			case R.id.menu_gpsPreferences:
				startActivity(new Intent(this, GpsPreferenceActivity.class));
				break;
		}
		return true;

	}

	private Units getMeasurementUnits() {
		// The stored preference is upper-cased to match an enum name, e.g. "metric" becomes
		// METRIC; any other value makes valueOf throw IllegalArgumentException.
		return Units.valueOf(userPrefs.getGpsUnits().toUpperCase());
	}

	private void setColors() {
		// Same lookup against Colors, e.g. "red" resolves to Color.RED.
		int textColor = Colors.valueOf(userPrefs.getGpsTextColor().toUpperCase()).getColorValue();
		locationViews.setTextColor(textColor);
	}
	
	private void setUnits() {
		Units unitSelection = Units.valueOf(userPrefs.getGpsUnits().toUpperCase());
		locationViews.setUnits(unitSelection);
	}

	@Override
	public void onLocationChanged(Location location) {
		Log.v(LOG_TAG, "new location found!");
		Log.v(LOG_TAG, "latitude: " + location.getLatitude());
		Log.v(LOG_TAG, "longitude: " + location.getLongitude());
		Log.v(LOG_TAG, "elevation: " + location.getAltitude());

		// Coordinates and elevation are shown before geocoding, so they stay visible even if the
		// address lookup fails.
		locationViews.setLocationValues(location);

		updateAddressValues(location);

	}

	private void updateAddressValues(Location location) {
		Geocoder geocoder = new Geocoder(this, Locale.getDefault());
		List<Address> addresses;
		try {
			// Up to 3 results are requested and only the first is used. No list or an empty one
			// makes get(0) throw IndexOutOfBoundsException, which is reported as details not found.
			addresses = geocoder.getFromLocation(location.getLatitude(),
					location.getLongitude(), 3);
			if (addresses == null) {
				addresses = Collections.emptyList();
			}
			Log.d(LOG_TAG, "address size = " + addresses.size());
			Address address = addresses.get(0);
			locationViews.setLocationValues(address);
			logAddressValues(address);
		} catch (IOException ioException) {
			Toast.makeText(this, R.string.noNetwork, Toast.LENGTH_LONG)
					.show();
			Log.e(LOG_TAG, "GPS error: no internet available");
		} catch (IndexOutOfBoundsException indexException) {
			Toast.makeText(this, R.string.detailsNotFound,
					Toast.LENGTH_LONG).show();
			Log.e(LOG_TAG, "GPS error: wont load for some reason");
		}
		// Runs after success and after either caught failure, so updates stop after the first fix
		// and a new one needs the refresh menu item.
		locationManager.removeUpdates(this);
		Toast.makeText(this, R.string.locationFound, Toast.LENGTH_SHORT)
				.show();
	}

	private void logAddressValues(Address address) {
		Log.v(LOG_TAG, "address feature name (house #) = "
				+ address.getFeatureName());
		Log.v(LOG_TAG, "address thoroughfare (street) = "
				+ address.getThoroughfare());
		Log.v(LOG_TAG, "address locality (city) = " + address.getLocality());
		Log.v(LOG_TAG, "address sub admin area (county) = "
				+ address.getSubAdminArea());
		Log.v(LOG_TAG, "address admin area (state) = "
				+ address.getAdminArea());
		Log.v(LOG_TAG, "address postal code (zip) = "
				+ address.getPostalCode());
		Log.v(LOG_TAG, "address countRy = " + address.getCountryName());
		Log.v(LOG_TAG, "address local = " + address.getLocale());
		Log.v(LOG_TAG, "BREAK!");
	}

	/**
	 * Display a alert dialog box informing the user that GPS is disabled on
	 * this device
	 */
	public void showGPSdisabledAlertDialogBox() {
		// This activity is passed as the listener for both buttons, so each press goes to
		// onClick(DialogInterface, int).
		AlertDialog.Builder gpsAlert = new AlertDialog.Builder(this);
		gpsAlert.setTitle(R.string.gpsDisabledTitle);
		gpsAlert.setMessage(R.string.gpsDisabledMsg);
		gpsAlert.setPositiveButton(R.string.GPSsettings, this);
		gpsAlert.setNegativeButton(android.R.string.cancel, this);
		AlertDialog gpsAlertDialog = gpsAlert.create();
		gpsAlertDialog.show();
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		switch (which) {
		case DialogInterface.BUTTON_POSITIVE:
			Intent gpsOptionsIntent = new Intent(
					android.provider.Settings.ACTION_LOCATION_SOURCE_SETTINGS);
			// Opens the system location settings; when the user comes back, onResume runs and,
			// with no location shown yet, startGPS checks the provider again.
			startActivityForResult(gpsOptionsIntent, 0);
			break;
		case DialogInterface.BUTTON_NEGATIVE:
			Toast.makeText(this, R.string.GPSnotAvailable, Toast.LENGTH_SHORT)
					.show();
			break;
		}

	}

	/**
	 * Open the current location in Google Maps
	 * 
	 * @param v the view for maps button
	 */
	@Override
	public void onClick(View v) {
		int id = v.getId();
		switch (id) {
		case R.id.buttonShowLocationOnMap:
			// The query is the displayed coordinate text, e.g. "45.5 , -122.6", appended directly
			// after q=.
			startActivity(new Intent(Intent.ACTION_VIEW, Uri
					.parse("http://maps.google.com/?q="
							+ locationViews.getLocationString())));
			break;
		}
	}

	private boolean startGPS() {
		// ensure GPS is enabled on device
		if (!locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)) {
			// Returns false without subscribing; the dialog lets the user open the settings or
			// cancel.
			showGPSdisabledAlertDialogBox();
			return false;
		}
		try {
			// Zero minimum time and distance ask for every fix the provider delivers;
			// updateAddressValues unsubscribes after the first one.
			locationManager.requestLocationUpdates(
					LocationManager.GPS_PROVIDER, 0, 0, this);
		} catch (SecurityException e) {
			// Without fine-location permission requestLocationUpdates throws SecurityException;
			// the permission is requested instead and false is returned.
			requestGpsPermission();
			return false;
		}
		// Reached only when the subscription succeeded, so true means a search is running.
		Toast.makeText(this, R.string.refreshingGPS, Toast.LENGTH_SHORT).show();
		return true;
	}

	private void requestGpsPermission() {
		PermissionAccess.Request gpsPermissionRequest = new PermissionAccess.Request(Manifest.permission.ACCESS_FINE_LOCATION, GPS_PERMISSION_REQUEST_ID);
		PermissionAccess.requestAccess(this, gpsPermissionRequest);
	}

    @Override
    public void onSaveInstanceState(Bundle outState) {
        // Saves only once real values are shown; a placeholder screen is not saved, so the
        // recreated activity searches again.
        if (locationViews.isLocationValuesSet()) {
            outState.putStringArray(STATE_LOCATIONS_ARRAY, locationViews.getLocationValues());
            Log.i(LOG_TAG, "parser data saved for screen rotation");
        }
        super.onSaveInstanceState(outState);
    }

	@Override
	public void onPause() {
		super.onPause();
		// stop location updates while paused
		locationManager.removeUpdates(this);
		Log.v(LOG_TAG, "GPS location info paused");
	}

	@Override
	public void onResume() {
		super.onResume();
		// Searches only when nothing is shown, so returning from another screen or a rotation
		// keeps the current values.
		if (!locationViews.isLocationValuesSet()) {
			startGPS();
		}
		// Re-read on each resume so changes made in GpsPreferenceActivity apply on return;
		// setUnits also redraws a stored elevation.
		setColors();
		setUnits();
		Log.d(LOG_TAG, "GPS location info resumed");
	}

	@Override
	public void onProviderDisabled(String provider) {
		// do nothing
	}

	@Override
	public void onProviderEnabled(String provider) {
		// do nothing
	}

	@Override
	public void onStatusChanged(String provider, int status, Bundle extras) {
		// do nothing
	}
}
