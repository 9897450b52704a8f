/*
 * Opens the calculators section from the drawer menu and checks each row of its list. For each row
 * it compares the title and icon with the matching Calculators constant and checks that tapping
 * the row starts that calculator's activity. Rows are expected in the enum's declaration order.
 */
package chris.ham.radioTools.calculators;

import android.os.Looper;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.google.android.material.navigation.NavigationView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import chris.ham.radioTools.MainActivity;
import chris.ham.radiotools.R;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class CalculatorsFragmentTest {

    @Test
    public void listShowsEachCalculatorAndATapStartsIt() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        NavigationView navigationView = activity.findViewById(R.id.nav_view);
        // performIdentifierAction selects the item as a tap would, without needing its view.
        navigationView.getMenu().performIdentifierAction(R.id.nav_calculators, 0);
        shadowOf(Looper.getMainLooper()).idle();

        // The fragment's root view is the ListView itself.
        ListView list = (ListView) activity.getFragmentManager().findFragmentById(R.id.contentMainContainer).getView();
        ListAdapter adapter = list.getAdapter();
        assertEquals(Calculators.values().length, adapter.getCount());
        for (int position = 0; position < adapter.getCount(); position++) {
            Calculators calculator = Calculators.values()[position];
            // Builds the row directly through the adapter, with no recycled view.
            View row = adapter.getView(position, null, list);
            ImageView icon = row.findViewById(R.id.imageView_calculatorIcon);
            TextView title = row.findViewById(R.id.textView_calculatorTitle);
            assertEquals(activity.getString(calculator.getTitle()), title.getText().toString());
            // An icon value of -1 must leave the image empty; any other value must set a drawable.
            if (calculator.getIcon() == -1) {
                assertNull(icon.getDrawable());
            } else {
                assertNotNull(icon.getDrawable());
            }

            list.performItemClick(row, position, position);
            // getNextStartedActivity consumes the intent, so each loop pass sees only its own
            // start.
            assertEquals(calculator.getCalculatorClass().getName(),
                    shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        }
    }
}
