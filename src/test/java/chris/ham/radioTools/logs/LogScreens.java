/*
 * Static helpers shared by the log screen tests. open builds a plain host activity holding
 * ContactLogsFragment and clicks one of its buttons. It checks that the started intent names the
 * wanted screen and builds that screen from the same intent, so extras reach it as they would in
 * the app. store and storedLogs go through ContactService against the Robolectric application's
 * database, opening a service and closing it within each call.
 */
package chris.ham.radioTools.logs;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

import chris.ham.radioTools.database.ContactService;

import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/**
 * Opens the log screens as the app does, through the buttons of ContactLogsFragment, and reads and
 * stores logs for the tests.
 */
public final class LogScreens {

	public static <T extends Activity> T open(Class<T> screen, int logsButtonId) {
		Activity host = Robolectric.buildActivity(Activity.class).setup().get();
		ContactLogsFragment fragment = new ContactLogsFragment();
		// commitNow adds the fragment at once, so its view exists before the button is clicked.
		host.getFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
		fragment.getView().findViewById(logsButtonId).performClick();
		Intent intent = shadowOf(host).getNextStartedActivity();
		// Fails if the button starts some other screen than the one asked for.
		assertEquals(screen.getName(), intent.getComponent().getClassName());
		return Robolectric.buildActivity(screen, intent).setup().get();
	}

	public static Contact store(String station, String date, String mode) {
		Contact contact = new Contact(station);
		contact.setDate(date);
		contact.setMode(mode);
		ContactService service = new ContactService(RuntimeEnvironment.getApplication());
		// The id returned by createNewContact becomes the contact's row id, so callers can update
		// or delete that log by id later.
		contact.setRowId(service.createNewContact(contact));
		service.close();
		return contact;
	}

	public static List<Contact> storedLogs() {
		ContactService service = new ContactService(RuntimeEnvironment.getApplication());
		List<Contact> contacts = service.fetchAllContacts();
		service.close();
		return contacts;
	}

	public static EditText field(Activity activity, int id) {
		// The cast assumes the id belongs to an EditText, and a missing id gives null.
		return (EditText) activity.findViewById(id);
	}

	/** Presses a button of the latest dialog, which reports it through the main looper. */
	public static void press(int button) {
		ShadowAlertDialog.getLatestAlertDialog().getButton(button).performClick();
		shadowOf(Looper.getMainLooper()).idle();
	}
}
