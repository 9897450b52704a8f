/*
 * Drives the location information screen under Robolectric, with fine-location permission granted,
 * a GPS fix simulated through the shadow LocationManager, and every Geocoder answered by the
 * nested shadow. Setup stores one address in the shadow's static list before the activity starts.
 * It then delivers a fix and idles the main looper so the activity's updates are done before any
 * assertion. The tests read text views by id to check the coordinates, the elevation in the
 * default units, the address fields, the map intent, the toast shown when the geocoder gives null,
 * and the units and colour picked in the GPS preference screen once the activity resumes.
 */
package chris.ham.radioTools.location;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationManager;
import android.preference.ListPreference;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.Collections;
import java.util.List;
import java.util.Locale;

import chris.ham.radiotools.R;

@RunWith(RobolectricTestRunner.class)
@Config(shadows = LocationInformationActivityTest.GivenAddressGeocoder.class)
public class LocationInformationActivityTest {

	/**
	 * The activity makes its own Geocoder for each fix, out of reach of ShadowGeocoder's
	 * per-instance setFromLocation, so this shadow answers every Geocoder with the given address.
	 */
	@Implements(Geocoder.class)
	public static class GivenAddressGeocoder {
		/**
		 * Static, so it is shared by every shadowed Geocoder. Each setup replaces it before the
		 * activity starts, and a test may change it again before calling onLocationChanged itself.
		 */
		static List<Address> addresses = Collections.emptyList();

		@Implementation
		protected List<Address> getFromLocation(double latitude, double longitude, int maxResults) {
			// Returns the list as it stands, null included, whatever the coordinates or
			// maxResults.
			return addresses;
		}
	}

	/**
	 * Kept so the preference test can pause and later resume this same activity.
	 */
	private ActivityController<LocationInformationActivity> controller;
	private LocationInformationActivity activity;

	@Before
	public void startWithFix() {
		Address address = new Address(Locale.US);
		address.setFeatureName("225");
		address.setThoroughfare("Main Street");
		address.setLocality("Newington");
		address.setSubAdminArea("Hartford County");
		address.setAdminArea("Connecticut");
		address.setPostalCode("06111");
		address.setCountryName("United States");
		// Set before the activity is built so the first simulated fix already resolves to this
		// address.
		GivenAddressGeocoder.addresses = Collections.singletonList(address);

		// Granted before setup(), so the permission is already in place when the activity is
		// created and resumed.
		shadowOf(RuntimeEnvironment.getApplication())
				.grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
		controller = Robolectric.buildActivity(LocationInformationActivity.class).setup();
		activity = controller.get();

		Location fix = new Location(LocationManager.GPS_PROVIDER);
		fix.setLatitude(41.71456);
		fix.setLongitude(-72.72716);
		fix.setAltitude(100);
		fix.setTime(System.currentTimeMillis());
		// simulateLocation passes the fix to listeners registered with the shadow LocationManager.
		// Idling the main looper then runs anything they posted, so the views are filled before
		// the tests read them.
		shadowOf((LocationManager) activity.getSystemService(Context.LOCATION_SERVICE)).simulateLocation(fix);
		ShadowLooper.idleMainLooper();
	}

	private String text(int id) {
		// A missing id makes findViewById return null, so getText fails with a
		// NullPointerException.
		return ((TextView) activity.findViewById(id)).getText().toString();
	}

	@Test
	public void fixShowsCoordinatesElevationAddressAndMap() {
		// The coordinates are shown exactly as they were set on the fix.
		assertEquals("41.71456", text(R.id.TextViewLatPoint));
		assertEquals("-72.72716", text(R.id.TextViewLonPoint));
		// default units are standard: 100 m * 3.2808399 ft/m
		assertEquals(328.08399, Double.parseDouble(text(R.id.TextViewElevation)), 1e-9);
		assertEquals(activity.getString(R.string.Feet), text(R.id.ElevUnits));
		assertEquals("225", text(R.id.TextViewPlace));
		assertEquals("Main Street", text(R.id.TextViewHighway));
		assertEquals("Newington", text(R.id.TextViewCity));
		assertEquals("Hartford County", text(R.id.TextViewCounty));
		assertEquals("Connecticut", text(R.id.TextViewState));
		assertEquals("06111", text(R.id.TextViewZip));
		assertEquals("United States", text(R.id.TextViewCountRy));

		activity.findViewById(R.id.buttonShowLocationOnMap).performClick();
		Intent map = shadowOf(activity).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, map.getAction());
		// The map intent's data URI carries both coordinates joined by " , " in its q query
		// parameter.
		assertEquals("41.71456 , -72.72716", map.getData().getQueryParameter("q"));
	}

	@Test
	public void fixWithNoGeocoderAnswerReportsDetailsNotFound() {
		// With a null answer, the activity still shows the coordinates (40.5 here) but shows the
		// details-not-found toast instead of an address. The fix is passed straight to
		// onLocationChanged, and no looper idling follows.
		GivenAddressGeocoder.addresses = null;
		Location fix = new Location(LocationManager.GPS_PROVIDER);
		fix.setLatitude(40.5);
		fix.setLongitude(-73.25);
		activity.onLocationChanged(fix);
		assertEquals("40.5", text(R.id.TextViewLatPoint));
		assertTrue(ShadowToast.showedToast(activity.getString(R.string.detailsNotFound)));
	}

	@Test
	public void preferencesChosenInGpsPreferencesApplyOnReturn() {
		// The menu item only records the started intent, so the test builds GpsPreferenceActivity
		// itself from that intent.
		shadowOf(activity).clickMenuItem(R.id.menu_gpsPreferences);
		Intent started = shadowOf(activity).getNextStartedActivity();
		assertEquals(GpsPreferenceActivity.class.getName(), started.getComponent().getClassName());

		// The location screen is paused while the preference screen is open and resumed
		// afterwards, so the new values reach it through the resume path and not through a new
		// fix.
		controller.pause();
		GpsPreferenceActivity preferences = Robolectric.buildActivity(GpsPreferenceActivity.class, started).setup().get();
		ListPreference units = (ListPreference) preferences.findPreference("PreferenceListUnits");
		ListPreference colors = (ListPreference) preferences.findPreference("PreferenceListColors");
		// The defaults are standard units and black text.
		assertEquals("standard", units.getValue());
		assertEquals("black", colors.getValue());
		units.setValue("metric");
		colors.setValue("red");
		controller.resume();

		// Under metric, the 100 m altitude is shown unconverted with the meter unit, and the
		// chosen red is applied to the city text.
		assertEquals(100.0, Double.parseDouble(text(R.id.TextViewElevation)), 1e-9);
		assertEquals(activity.getString(R.string.Meter), text(R.id.ElevUnits));
		assertEquals(Color.RED, ((TextView) activity.findViewById(R.id.TextViewCity)).getCurrentTextColor());
	}
}
