/*
 * Runs CallSignSearchActivity against a local lookup server that is started before each test and
 * stopped after it. The lookup URL preference points at that server's port. A found call sign must
 * produce a results fragment whose fields, links and save menu item are checked. Empty, unknown
 * and unreachable lookups must each end in their own toast. Lookup outcomes arrive later on the
 * main looper, so the tests poll with waitFor instead of a single idle.
 */
package chris.ham.radioTools.callsign;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Fragment;
import android.content.Intent;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;

import java.time.Duration;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import chris.ham.radioTools.logs.Contact;
import chris.ham.radioTools.logs.creator.ContactLogCreator;
import chris.ham.radiotools.R;
import stubs.CallSignServer;

/**
 * The search screen against the stand-in lookup server, as the drawer opens it.
 */
@RunWith(RobolectricTestRunner.class)
public class CallSignSearchActivityTest {

    private CallSignSearchActivity activity;

    @Before
    public void setUp() throws Exception {
        // The returned port goes into the lookup URL below.
        int port = CallSignServer.start(0, CallSignServer.DEFAULT_DATA_FILE);
        activity = Robolectric.buildActivity(CallSignSearchActivity.class).setup().get();
        // The URL is written after setup(), so the test relies on the activity reading it when a
        // search runs. commit() makes the write finish before the first search.
        PreferenceManager.getDefaultSharedPreferences(activity).edit()
                .putString(CallSignSearchActivity.PREFERENCE_LOOKUP_URL, "http://127.0.0.1:" + port)
                .commit();
    }

    @After
    public void tearDown() {
        CallSignServer.stop();
    }

    @Test
    public void foundCallSignShowsDetailsThatOpenMapsUlsAndLogCreator() {
        search("kd9qrt");
        // Both the fragment and its view must exist before the fields can be read.
        waitFor(() -> results() != null && results().getView() != null);
        View view = results().getView();

        assertEquals("KD9QRT", text(view, R.id.cardView_header));
        assertEquals("Dana R Whitfield", text(view, R.id.TextViewContactName));
        assertEquals("418 Larkspur Ln", text(view, R.id.TextViewAddress_line1));
        assertEquals("Springfield, IL 62704", text(view, R.id.TextViewAddress_line2));
        assertEquals("39.7817", text(view, R.id.TextViewCoordinates_lat));
        assertEquals("-89.6501", text(view, R.id.TextViewCoordinates_lon));
        assertTrue(text(view, R.id.TextViewPreviousCallSign).contains("KC9WZL"));
        assertTrue(text(view, R.id.TextViewFRNnumber).contains("0027481163"));

        // Each click below starts one ACTION_VIEW intent, which nextView takes off the queue and
        // checks.
        view.findViewById(R.id.ButtonViewFCCinfo).performClick();
        assertEquals("http://wireless2.fcc.gov/UlsApp/UlsSearch/license.jsp?licKey=4217730", nextView().getDataString());
        view.findViewById(R.id.TextViewAddress_line2).performClick();
        // Only the address line is required to appear in the maps query.
        assertTrue(nextView().getData().getQueryParameter("q").contains("418 Larkspur Ln"));
        view.findViewById(R.id.TextViewCoordinates_lat).performClick();
        assertEquals("http://maps.google.com/?q=39.7817,-89.6501", nextView().getDataString());

        // The save item must be in the toolbar's menu, and choosing it opens the log creator.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        MenuItem save = activity.getToolbar().getMenu().findItem(R.id.menu_callsignSave);
        assertNotNull(save);
        activity.getToolbar().getMenu().performIdentifierAction(R.id.menu_callsignSave, 0);
        Intent creator = shadowOf(activity).getNextStartedActivity();
        assertEquals(ContactLogCreator.class.getName(), creator.getComponent().getClassName());
        Contact contact = creator.getParcelableExtra(ContactLogCreator.KEY_CONTACT);
        assertEquals("KD9QRT", contact.getStation());
        assertEquals("Dana R Whitfield", contact.getComment());

        // Back with results shown removes the results fragment and keeps the activity open.
        activity.onBackPressed();
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(results());
        assertFalse(activity.isFinishing());
    }

    @Test
    public void emptyUnknownAndUnreachableAreReported() {
        // A term of only spaces counts as empty, and the toast is expected at once, without
        // waiting.
        search("  ");
        assertEquals(activity.getString(R.string.callSign_enterCallSign), ShadowToast.getTextOfLatestToast());

        // An unknown call sign reaches the server and reports not found later, hence the wait.
        search("zz9zzz");
        String notFound = activity.getString(R.string.detailsNotFound);
        waitFor(() -> notFound.equals(ShadowToast.getTextOfLatestToast()));

        // With the server stopped the lookup cannot connect, which must show the no-network toast
        // and leave no results.
        CallSignServer.stop();
        search("kd9qrt");
        String noNetwork = activity.getString(R.string.noNetwork);
        waitFor(() -> noNetwork.equals(ShadowToast.getTextOfLatestToast()));
        assertNull(results());
    }

    private void search(String call) {
        TextView field = activity.findViewById(R.id.EditTextCallsignSearch);
        field.setText(call);
        activity.findViewById(R.id.ButtonSearch).performClick();
    }

    /**
     * Null until a lookup succeeds, and null again after Back removes the results.
     */
    private Fragment results() {
        return activity.getFragmentManager().findFragmentById(R.id.contentMainContainer);
    }

    /**
     * Also asserts that the intent is ACTION_VIEW before returning it.
     */
    private Intent nextView() {
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        return intent;
    }

    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    /** Idles the main looper, where the lookup posts its outcome, until done or 10 s passed. */
    private static void waitFor(BooleanSupplier done) {
        long end = System.currentTimeMillis() + 10000;
        while (!done.getAsBoolean()) {
            // Checked before each idle, so a lookup that never finishes fails after about 10
            // seconds.
            assertTrue("timed out", System.currentTimeMillis() < end);
            shadowOf(Looper.getMainLooper()).idle();
            try {
                // Gives the lookup time to progress between idles.
                Thread.sleep(20);
            } catch (InterruptedException e) {
                // An interrupt fails the test rather than continuing the wait.
                throw new AssertionError(e);
            }
        }
    }
}
