/*
 * Opens MainActivity, whose first screen lists the license classes. It taps each of the five
 * classes in order and checks that the matching class fragment fills fragment_container with a
 * table of more than one row. It then checks that the band plan text starts an ACTION_VIEW intent.
 */
package chris.ham.radioTools.bandlimits;

import android.app.Fragment;
import android.content.Intent;
import android.os.Looper;
import android.widget.ListView;
import android.widget.TableLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import chris.ham.radioTools.MainActivity;
import chris.ham.radiotools.R;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class BandLimitsFragmentTest {

	@Test
	public void classesListOpensTheirTablesAndTheBandPlanLink() {
		MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
		ListView classes = activity.findViewById(R.id.listView_licenseClasses);
		assertEquals(5, classes.getAdapter().getCount());

		Class<?>[] fragments = {NoviceClassFragment.class, TechnicianClassFragment.class,
				GeneralClassFragment.class, AdvancedClassFragment.class, ExtraClassFragment.class};
		for (int position = 0; position < fragments.length; position++) {
			// No row view is passed, and the position doubles as the row id.
			classes.performItemClick(null, position, position);
			// Lets the fragment replacement commit before the container is read.
			shadowOf(Looper.getMainLooper()).idle();
			Fragment shown = activity.getFragmentManager().findFragmentById(R.id.fragment_container);
			assertEquals(fragments[position], shown.getClass());
			TableLayout table = findTable(shown.getView());
			assertTrue(table.getChildCount() > 1);
		}

		activity.findViewById(R.id.textView_ARRLBandPlans).performClick();
		Intent link = shadowOf(activity).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, link.getAction());
	}

	/**
	 * Depth-first search that returns the first StringArrayTableLayout found, or null when the
	 * tree has none.
	 */
	private static TableLayout findTable(android.view.View view) {
		if (view instanceof StringArrayTableLayout) {
			return (TableLayout) view;
		}
		if (view instanceof android.view.ViewGroup) {
			android.view.ViewGroup group = (android.view.ViewGroup) view;
			for (int i = 0; i < group.getChildCount(); i++) {
				TableLayout found = findTable(group.getChildAt(i));
				if (found != null) {
					return found;
				}
			}
		}
		return null;
	}
}
