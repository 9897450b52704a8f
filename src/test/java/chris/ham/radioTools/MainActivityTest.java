/*
 * Drives MainActivity under Robolectric through its navigation drawer, and after each step checks
 * which fragment fills contentMainContainer and which drawer item is checked. The first test opens
 * every drawer entry in turn, then presses Back repeatedly to show that the history unwinds in
 * reverse. Sections that start their own activity only move the checked item, fragment sections
 * are restored, and Back on the first entry finishes the activity. The second test shows that the
 * history is kept in the saved-state bundle. The third shows that AppBar places added children
 * inside its content container. select and assertShown idle the main looper so queued fragment
 * work has run before anything is read.
 */
package chris.ham.radioTools;

import android.app.Fragment;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;

import com.google.android.material.navigation.NavigationView;

import java.util.ArrayList;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import chris.ham.radioTools.bandlimits.BandLimitsFragment;
import chris.ham.radioTools.calculators.CalculatorsFragment;
import chris.ham.radioTools.callsign.CallSignSearchActivity;
import chris.ham.radioTools.formulas.FormulasFragment;
import chris.ham.radioTools.location.LocationInformationActivity;
import chris.ham.radioTools.logs.ContactLogsFragment;
import chris.ham.radioTools.views.AppBar;
import chris.ham.radiotools.R;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

	private MainActivity activity;

	@Test
	public void drawerOpensEachSectionAndBackWalksTheHistory() {
		activity = Robolectric.buildActivity(MainActivity.class).setup().get();
		// Band limits is the section a fresh start shows.
		assertShown(BandLimitsFragment.class, R.id.nav_bandLimits);

		select(R.id.nav_calculators);
		assertShown(CalculatorsFragment.class, R.id.nav_calculators);
		select(R.id.nav_formulas);
		assertShown(FormulasFragment.class, R.id.nav_formulas);
		// The formulas fragment must have built child views, not just be attached.
		ViewGroup formulas = (ViewGroup) activity.getFragmentManager().findFragmentById(R.id.contentMainContainer).getView();
		assertTrue(formulas.getChildCount() > 0);
		select(R.id.nav_contactLogs);
		assertShown(ContactLogsFragment.class, R.id.nav_contactLogs);
		select(R.id.nav_callSign);
		// Call sign and location open activities. The fragment stays and only the checked item
		// changes, as the Back steps below show.
		assertStarted(CallSignSearchActivity.class);
		select(R.id.nav_location);
		assertStarted(LocationInformationActivity.class);

		// An open drawer takes the first Back.
		DrawerLayout drawer = (DrawerLayout) activity.findViewById(R.id.nav_view).getParent();
		drawer.openDrawer(GravityCompat.START, false);
		activity.onBackPressed();
		// The checked item is still location, so that Back only closed the drawer.
		assertEquals(R.id.nav_location, checkedId());
		drawer.closeDrawer(GravityCompat.START, false);

		// Activity records leave the fragment shown and move the checked item back.
		activity.onBackPressed();
		assertEquals(R.id.nav_callSign, checkedId());
		activity.onBackPressed();
		assertShown(ContactLogsFragment.class, R.id.nav_contactLogs);
		activity.onBackPressed();
		assertShown(FormulasFragment.class, R.id.nav_formulas);
		activity.onBackPressed();
		assertShown(CalculatorsFragment.class, R.id.nav_calculators);
		activity.onBackPressed();
		assertShown(BandLimitsFragment.class, R.id.nav_bandLimits);
		// Band limits is the oldest entry, so one more Back leaves the history empty and finishes.
		assertFalse(activity.isFinishing());
		activity.onBackPressed();
		assertTrue(activity.isFinishing());
	}

	@Test
	public void historySurvivesRecreation() {
		ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
		activity = controller.get();
		select(R.id.nav_formulas);
		Bundle state = new Bundle();
		// The saved bundle is the only thing carried into the new activity below.
		controller.saveInstanceState(state).pause().stop().destroy();

		activity = Robolectric.buildActivity(MainActivity.class).setup(state).get();
		assertShown(FormulasFragment.class, R.id.nav_formulas);
		// Reaching band limits proves that the history, not just the current section, came through
		// the bundle.
		activity.onBackPressed();
		assertShown(BandLimitsFragment.class, R.id.nav_bandLimits);
	}

	@Test
	public void appBarMadeInCodeTakesAddedViewsIntoItsContent() {
		activity = Robolectric.buildActivity(MainActivity.class).setup().get();
		AppBar appBar = new AppBar(activity);
		View child = new View(activity);
		appBar.addView(child, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
		// The child lands in the content container rather than directly in the AppBar.
		assertEquals(appBar.findViewById(R.id.contentMainContainer), child.getParent());
	}

	private void select(int itemId) {
		NavigationView navigationView = activity.findViewById(R.id.nav_view);
		ArrayList<View> found = new ArrayList<>();
		// Finds the menu row by its title text and takes the first match.
		navigationView.findViewsWithText(found, navigationView.getMenu().findItem(itemId).getTitle(), View.FIND_VIEWS_WITH_TEXT);
		View item = found.get(0);
		// The matched text view need not be clickable, so this walks up to the nearest ancestor
		// that holds a click listener.
		while (!item.hasOnClickListeners()) {
			item = (View) item.getParent();
		}
		item.performClick();
		// Runs the fragment transaction that the click queued.
		shadowOf(Looper.getMainLooper()).idle();
	}

	private int checkedId() {
		NavigationView navigationView = activity.findViewById(R.id.nav_view);
		return navigationView.getCheckedItem().getItemId();
	}

	private void assertShown(Class<? extends Fragment> fragmentClass, int itemId) {
		shadowOf(Looper.getMainLooper()).idle();
		Fragment shown = activity.getFragmentManager().findFragmentById(R.id.contentMainContainer);
		assertEquals(fragmentClass, shown.getClass());
		assertTrue(shown.isVisible());
		assertEquals(itemId, checkedId());
	}

	private void assertStarted(Class<?> activityClass) {
		// getNextStartedActivity removes the intent it returns, so each start is checked once, in
		// order.
		assertEquals(activityClass.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
	}
}
