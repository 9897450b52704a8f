/*
 * Builds the main screen, restores the navigation history from the saved state, and shows the band
 * limits section when that history has no current item. Drawer selections go to the
 * HistoryManager, either as a fragment or as an activity started with its own request code. Back
 * first closes an open drawer, then asks the history for the previous item and checks it in the
 * drawer. Only when the history returns nothing does Back leave the activity. The history is
 * written into the saved state, so a recreated activity resumes on the same section.
 */
package chris.ham.radioTools;

import android.app.Activity;
import android.app.Fragment;
import android.os.Bundle;
import android.util.Log;
import android.view.MenuItem;

import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;

import com.google.android.material.navigation.NavigationView;

import chris.ham.radioTools.bandlimits.BandLimitsFragment;
import chris.ham.radioTools.calculators.CalculatorsFragment;
import chris.ham.radioTools.callsign.CallSignSearchActivity;
import chris.ham.radioTools.formulas.FormulasFragment;
import chris.ham.radioTools.location.LocationInformationActivity;
import chris.ham.radioTools.logs.ContactLogsFragment;
import chris.ham.radioTools.navigation.history.HistoryManager;
import chris.ham.radiotools.R;
import chris.ham.radiotools.databinding.ActivityMainBinding;

/**
 * Launcher activity. The drawer opens each section: fragments go into contentMainContainer, the
 * call sign search and location information start as activities. Back walks the history.
 */
public class MainActivity extends AppBarActivity implements NavigationView.OnNavigationItemSelectedListener {
	private static final String LOG_TAG = "Main_Activity";
	/**
	 * Request codes that tell the two activities started from the drawer apart; they are handed to
	 * showNextActivity with the item id.
	 */
	private static final int CALL_SIGN_ACTIVITY_CODE = 1;
	private static final int LOCATION_ACTIVITY_CODE = 2;

	private DrawerLayout drawerLayout;
	private NavigationView navigationView;
	private HistoryManager historyManager;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		ActivityMainBinding binding = ActivityMainBinding.inflate(getLayoutInflater());
		setContentView(binding.getRoot());
		initializeToolbar(R.string.app_name);
		// Must follow initializeToolbar, because the drawer toggle is built with getToolbar(),
		// which is null until then.
		initializeDrawer(binding);

		// On a fresh start savedInstanceState is null; after a rotation it holds what
		// saveInstanceState wrote.
		historyManager = HistoryManager.fromSavedState(this, savedInstanceState);
		// A null id means no section has been shown yet, so the default one is shown next.
		Integer currentId = historyManager.getCurrentId();
		if (currentId == null) {
			// The first section is not part of the back stack, so Back from it leaves the app.
			historyManager.showNextFragment(new BandLimitsFragment(), R.id.nav_bandLimits);
			currentId = R.id.nav_bandLimits;
		}
		// Checks the item of the restored or default section, so the drawer highlight matches the
		// content after recreation.
		navigationView.setCheckedItem(currentId);
	}

	private void initializeDrawer(ActivityMainBinding binding) {
		drawerLayout = binding.drawerLayout;
		// The toggle ties the toolbar's navigation icon to the drawer's open and close state.
		ActionBarDrawerToggle toggle = new ActionBarDrawerToggle(this, drawerLayout, getToolbar(),
				R.string.navigation_drawer_open, R.string.navigation_drawer_close);
		drawerLayout.addDrawerListener(toggle);
		// Sets the icon to the drawer's current state; without it the icon can disagree with a
		// drawer restored as open.
		toggle.syncState();

		navigationView = binding.navView;
		navigationView.setNavigationItemSelectedListener(this);
	}

	@Override
	public boolean onNavigationItemSelected(MenuItem item) {
		int id = item.getItemId();
		Log.i(LOG_TAG, "navigation item selected: " + item.getTitle());
		// An id outside these cases changes nothing but still closes the drawer below.
		switch (id) {
			case R.id.nav_bandLimits:
				showFragment(new BandLimitsFragment(), id);
				break;
			case R.id.nav_calculators:
				showFragment(new CalculatorsFragment(), id);
				break;
			case R.id.nav_formulas:
				showFragment(new FormulasFragment(), id);
				break;
			case R.id.nav_contactLogs:
				showFragment(new ContactLogsFragment(), id);
				break;
			case R.id.nav_callSign:
				showActivity(CallSignSearchActivity.class, CALL_SIGN_ACTIVITY_CODE, id);
				break;
			case R.id.nav_location:
				showActivity(LocationInformationActivity.class, LOCATION_ACTIVITY_CODE, id);
				break;
		}
		// Returning true makes NavigationView show the tapped item as the selected one.
		drawerLayout.closeDrawer(GravityCompat.START);
		return true;
	}

	private void showFragment(Fragment fragment, int itemId) {
		historyManager.showNextFragmentInBackStack(fragment, itemId);
	}

	private void showActivity(Class<? extends Activity> activityClass, int activityCode, int itemId) {
		historyManager.showNextActivity(this, activityClass, activityCode, itemId);
	}

	@Override
	public void onBackPressed() {
		// An open drawer takes the Back press, so the history is not touched.
		if (drawerLayout.isDrawerOpen(GravityCompat.START)) {
			drawerLayout.closeDrawer(GravityCompat.START);
			return;
		}
		// Null means the history has no earlier entry.
		Integer previousId = historyManager.goBack();
		if (previousId != null) {
			navigationView.setCheckedItem(previousId);
		} else {
			super.onBackPressed();
		}
	}

	@Override
	protected void onSaveInstanceState(Bundle outState) {
		super.onSaveInstanceState(outState);
		historyManager.saveInstanceState(outState);
	}
}
