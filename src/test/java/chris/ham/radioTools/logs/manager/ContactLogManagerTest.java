/*
 * Stores a log and then deletes all logs through ContactLogManager. Updating that log and deleting
 * its row id must then both return false and show their failure toasts.
 */
package chris.ham.radioTools.logs.manager;

import android.app.Activity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import chris.ham.radioTools.logs.Contact;
import chris.ham.radioTools.logs.LogScreens;
import chris.ham.radiotools.R;

import static org.junit.Assert.*;

@RunWith(RobolectricTestRunner.class)
public class ContactLogManagerTest {

	@Test
	public void updateAndDeleteOfAMissingLogFailAndSaySo() {
		Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
		// The manager only needs a Context-bearing activity, so a plain Activity serves as host.
		ContactLogManager manager = new ContactLogManager(activity);
		Contact contact = LogScreens.store("K1ABC", "01/02/2003", "CW");
		manager.deleteAllContactLogs();

		// The stored contact still carries its old row id, which no longer matches any record.
		assertFalse(manager.updateContactLog(contact));
		assertEquals(activity.getString(R.string.logManager_updateFailed), ShadowToast.getTextOfLatestToast());
		assertFalse(manager.deleteContactLog(contact.getRowId()));
		assertEquals(activity.getString(R.string.logManager_deleteFailed), ShadowToast.getTextOfLatestToast());
		// Closes the manager's database access once both checks are done.
		manager.close();
	}
}
