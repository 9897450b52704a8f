/*
 * Tests the screen that adds a log. The first test handles the about dialog, saves a station
 * through the menu, answers Yes to get an empty form, saves again with the button, and answers No
 * to close with RESULT_OK. The second test passes a Contact in the intent extra and checks that
 * its station is kept while the date is set to today. today() formats the current date as
 * month/day/year with four digits for the year, the form the screen fills in.
 */
package chris.ham.radioTools.logs.creator;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.widget.CheckBox;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import chris.ham.radioTools.UserPreferences;
import chris.ham.radioTools.logs.Contact;
import chris.ham.radiotools.R;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

import static chris.ham.radioTools.logs.LogScreens.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class ContactLogCreatorTest {

	@Test
	public void savesLogThenAsksToAddAnother() {
		ContactLogCreator creator = open(ContactLogCreator.class, R.id.button_AddLog);
		// About dialog: a checked "don't show" box means it is not shown again.
		((CheckBox) ShadowAlertDialog.getLatestAlertDialog().findViewById(R.id.CheckBoxAddContactDialog)).setChecked(true);
		press(AlertDialog.BUTTON_NEUTRAL);
		// A fresh UserPreferences is read, so the choice has been stored and not just held by the
		// dialog.
		assertFalse(new UserPreferences(creator).getShouldShowAddContactAboutDialog());

		field(creator, R.id.EditTextLogStn).setText("W1AW");
		shadowOf(creator).clickMenuItem(R.id.menu_logSave);
		// Saving through the menu shows the saved toast and stores one log.
		assertEquals(creator.getString(R.string.logManager_saved), ShadowToast.getTextOfLatestToast());
		List<Contact> stored = storedLogs();
		assertEquals(1, stored.size());
		assertEquals("W1AW", stored.get(0).getStation());
		// The date field was never typed into, so the stored date is the one the screen filled in,
		// today's.
		assertEquals(today(), stored.get(0).getDate());

		// Yes: an empty form for the next log. No: the creator closes.
		press(AlertDialog.BUTTON_POSITIVE);
		// Yes clears the station field, and the creator stays open.
		assertEquals("", field(creator, R.id.EditTextLogStn).getText().toString());
		assertFalse(creator.isFinishing());
		field(creator, R.id.EditTextLogStn).setText("K2XYZ");
		// The save button takes the same path as the menu item and again asks whether to add
		// another log.
		creator.findViewById(R.id.ButtonSaveLog).performClick();
		press(AlertDialog.BUTTON_NEGATIVE);
		assertEquals(2, storedLogs().size());
		assertTrue(creator.isFinishing());
		// No closes the creator and hands RESULT_OK to whatever started it.
		assertEquals(Activity.RESULT_OK, shadowOf(creator).getResultCode());
	}

	@Test
	public void contactForANewLogGetsTheCurrentDate() {
		Contact fromCallSign = new Contact("W1AW");
		fromCallSign.setDate("01/02/2003");
		Intent intent = new Intent().putExtra(ContactLogCreator.KEY_CONTACT, fromCallSign);
		// Built straight from an intent, as another screen would start it with a contact, instead
		// of through the logs fragment.
		ContactLogCreator creator = Robolectric.buildActivity(ContactLogCreator.class, intent).setup().get();
		// OK with the "don't show" box left unchecked keeps the about dialog.
		press(AlertDialog.BUTTON_NEUTRAL);
		assertTrue(new UserPreferences(creator).getShouldShowAddContactAboutDialog());
		assertEquals("W1AW", field(creator, R.id.EditTextLogStn).getText().toString());
		// The contact's own date (01/02/2003) is replaced by today's date in the form.
		assertEquals(today(), field(creator, R.id.EditTextLogDate).getText().toString());
	}

	private static String today() {
		return new SimpleDateFormat("MM/dd/yyyy").format(new Date());
	}
}
