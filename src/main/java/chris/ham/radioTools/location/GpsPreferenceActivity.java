package chris.ham.radioTools.location;

import android.os.Bundle;
import android.preference.PreferenceActivity;

import chris.ham.radiotools.R;

/**
 * Lets the user pick the elevation units and the text colour of
 * LocationInformationActivity, which reads them again in onResume.
 */
public class GpsPreferenceActivity extends PreferenceActivity {

	private static final String LOG_TAG = "Gps_Preferences";

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Stored in the default shared preferences, where UserPreferences reads them.
		addPreferencesFromResource(R.xml.gps_preferences);
	}
}
