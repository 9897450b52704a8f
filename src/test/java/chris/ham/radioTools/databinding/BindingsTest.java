/*
 * Inflates every listed layout through its generated binding, using a themed activity's inflater,
 * so a layout that no longer matches its binding fails here. Layouts whose root is an AppBar must
 * also hide the floating button. The import layout is checked through a running
 * ContactLogImportActivity instead, and one license class layout is searched for a table with
 * rows.
 */
package chris.ham.radioTools.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.AppCompatActivity;
import androidx.viewbinding.ViewBinding;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import chris.ham.radioTools.bandlimits.StringArrayTableLayout;
import chris.ham.radioTools.logs.files.reader.ContactLogImportActivity;
import chris.ham.radioTools.views.AppBar;
import chris.ham.radiotools.R;
import chris.ham.radiotools.databinding.*;

import java.util.Arrays;
import java.util.List;
import java.util.function.Function;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

/**
 * Every layout inflates through its binding class, whose bind() throws when the layout lacks a
 * view it requires or has another root type.
 */
@RunWith(RobolectricTestRunner.class)
public class BindingsTest {

	@Test
	public void everyLayoutBindsItsViews() {
		ActivityController<AppCompatActivity> controller = Robolectric.buildActivity(AppCompatActivity.class);
		// The theme is set before setup(), so the inflater comes from an activity already using
		// the app theme and views in the layouts can resolve its attributes.
		controller.get().setTheme(R.style.AppTheme);
		LayoutInflater inflater = controller.setup().get().getLayoutInflater();

		// A layout is covered only if its binding's inflate is added to this list.
		List<Function<LayoutInflater, ViewBinding>> bindings = Arrays.asList(
				ActivityMainBinding::inflate, AddContactLogBinding::inflate, AppBarMainBinding::inflate,
				AutoFillDialogBinding::inflate, BandLimitsBinding::inflate, CalculationsUnitsBinding::inflate,
				CalculatorBandBinding::inflate, CalculatorBodyBinding::inflate, CalculatorDipoleBinding::inflate,
				CalculatorJPoleBinding::inflate, CalculatorListItemBinding::inflate,
				CalculatorVerticalBinding::inflate, CalculatorYagiBinding::inflate,
				CalculatorsLayoutBinding::inflate, CallSignResultsBinding::inflate,
				CallSignSearchBinding::inflate, CardViewBinding::inflate, ContactLogsListItemBinding::inflate,
				ContactLogsMainBinding::inflate, ContactLogsViewerBinding::inflate, ContentMainBinding::inflate,
				DispOptionsLayoutBinding::inflate, LicenseClassAdvancedBinding::inflate,
				LicenseClassExtraBinding::inflate, LicenseClassGeneralBinding::inflate,
				LicenseClassNoviceBinding::inflate, LicenseClassTechnicianBinding::inflate,
				LocationInformationLayoutBinding::inflate, NavHeaderMainBinding::inflate,
				QCodeLayoutBinding::inflate, SearchContactListBinding::inflate);
		for (Function<LayoutInflater, ViewBinding> binding : bindings) {
			// inflate(inflater) gives the root no parent and does not attach it anywhere.
			View root = binding.apply(inflater).getRoot();
			assertNotNull(root);
			if (root instanceof AppBar) {
				// No layout gives the floating button an action, so each hides it.
				assertEquals(View.GONE, root.findViewById(R.id.fab).getVisibility());
			}
		}

		// The file selector fragment of contact_log_import needs its activity as listener, so this
		// layout is bound as the app inflates it.
		ContactLogImportActivity importer = Robolectric.buildActivity(ContactLogImportActivity.class).setup().get();
		// The activity's content view becomes child 0 of android.R.id.content.
		ViewGroup content = importer.findViewById(android.R.id.content);
		// bind() on that root throws if the layout lacks a view it requires, and the file selector
		// fragment's id must also be found.
		assertNotNull(ContactLogImportBinding.bind(content.getChildAt(0)).getRoot().findViewById(R.id.fragment_fileSelector));

		// Each class table has its header row and band rows.
		StringArrayTableLayout table = findTable(LicenseClassExtraBinding.inflate(inflater).getRoot());
		assertTrue(table.getChildCount() > 1);
	}

	/**
	 * Depth-first search that returns the first StringArrayTableLayout found, or null when there
	 * is none.
	 */
	private static StringArrayTableLayout findTable(View view) {
		if (view instanceof StringArrayTableLayout) {
			return (StringArrayTableLayout) view;
		}
		if (view instanceof ViewGroup) {
			for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
				StringArrayTableLayout table = findTable(((ViewGroup) view).getChildAt(i));
				if (table != null) {
					return table;
				}
			}
		}
		return null;
	}
}
