/*
 * Stores one log, opens the logs viewer, and opens its display options screen twice. Discarding
 * after unchecking everything returns RESULT_CANCELED and leaves the preferences unchanged. Saving
 * with nothing checked shows a dialog and keeps the screen open. Saving with every box but Date
 * checked returns RESULT_OK and stores the choices. When that result is fed back to the viewer,
 * its row hides the date and shows the station.
 */
package chris.ham.radioTools.logs.editor;

import android.app.Activity;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ListView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

import chris.ham.radioTools.UserPreferences;
import chris.ham.radioTools.logs.viewer.ContactLogsViewer;
import chris.ham.radiotools.R;

import static chris.ham.radioTools.logs.LogScreens.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class DisplayOptionsActivityTest {

	@Test
	public void noneCheckedIsRefusedDiscardKeepsAndSavedOptionsShapeTheList() {
		store("K1ABC", "01/02/2003", "CW");
		ContactLogsViewer viewer = open(ContactLogsViewer.class, R.id.button_ShowAllLogs);
		DisplayOptionsActivity discarded = openOptions(viewer);
		discarded.findViewById(R.id.ButtonCheckNone).performClick();
		discarded.findViewById(R.id.ButtonDiscardDispSettings).performClick();
		assertEquals(Activity.RESULT_CANCELED, shadowOf(discarded).getResultCode());
		UserPreferences prefs = new UserPreferences(viewer);
		// The comments element is still shown after the discard, so nothing was written.
		assertTrue(prefs.showViewLogsCommentsElement());

		DisplayOptionsActivity options = openOptions(viewer);
		options.findViewById(R.id.ButtonCheckNone).performClick();
		options.findViewById(R.id.ButtonSaveDispSettings).performClick();
		// A dialog appears instead of a save, and the screen stays open.
		assertNotNull(ShadowAlertDialog.getLatestAlertDialog());
		assertFalse(options.isFinishing());
		// The date element is still shown, which proves the refused save wrote nothing.
		assertTrue(prefs.showViewLogsDateElement());

		options.findViewById(R.id.ButtonCheckAll).performClick();
		((CheckBox) options.findViewById(R.id.CheckBoxDate)).setChecked(false);
		options.findViewById(R.id.ButtonSaveDispSettings).performClick();
		assertEquals(Activity.RESULT_OK, shadowOf(options).getResultCode());
		assertFalse(prefs.showViewLogsDateElement());
		assertTrue(prefs.showViewLogsStationElement());

		// Fed back as the viewer's activity result, with the options intent standing as the
		// request.
		shadowOf(viewer).receiveResult(options.getIntent(), Activity.RESULT_OK, null);
		ListView list = viewer.findViewById(R.id.listView_showAllContactLogs);
		// A null convertView makes the adapter build a fresh row using the current preferences.
		View row = list.getAdapter().getView(0, null, list);
		assertEquals(View.GONE, row.findViewById(R.id.ListTextViewDate).getVisibility());
		assertEquals(View.VISIBLE, row.findViewById(R.id.ListTextViewStation).getVisibility());
	}

	private static DisplayOptionsActivity openOptions(ContactLogsViewer viewer) {
		shadowOf(viewer).clickMenuItem(R.id.menu_logDisplayOptions);
		// The options screen is built from the intent the viewer's menu item started.
		return Robolectric.buildActivity(DisplayOptionsActivity.class,
				shadowOf(viewer).getNextStartedActivity()).setup().get();
	}
}
