/*
 * Keeps a stack of HistoricalRecords alongside the activity's fragment back stack, so a caller can
 * step back through navigation and learn which list item id is current. Each showNext call pushes
 * a record; goBack pops one and, for a fragment record, also pops the fragment back stack. The
 * stack is saved with saveInstanceState and rebuilt through fromSavedState after the activity is
 * recreated.
 */
package chris.ham.radioTools.navigation.history;

import android.app.Activity;
import android.app.Fragment;
import android.app.FragmentTransaction;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

import chris.ham.radioTools.utils.ParcelableStack;
import chris.ham.radiotools.R;

public class HistoryManager {
    private static final String LOG_TAG = "History_Manager";
    private static final String FRAGMENT_TAG = "TAG_History_Fragment";
    private Activity activity;
    private ParcelableStack<HistoricalRecord> historyStack;

    /**
     * Without a saved bundle this returns a manager with an empty history.
     */
    public static HistoryManager fromSavedState(Activity activity, Bundle savedInstanceState) {
        HistoryManager result = new HistoryManager(activity);
        if (null != savedInstanceState) {
            result.historyStack = ParcelableStack.fromSavedState(savedInstanceState);
            Log.i(LOG_TAG, "restoring from saved state. Count: " + result.historyStack.size());
        }
        return result;
    }

    public HistoryManager(Activity activity) {
        this.activity = activity;
        this.historyStack = new ParcelableStack<>();
    }

    public void showNextActivity(Activity current, Class<? extends Activity> next, int activityCode, int itemIdInList) {
        current.startActivityForResult(new Intent(current, next), activityCode);
        // Pushed after the start request; goBack only drops this record and never closes the
        // started activity.
        push(new HistoricalRecord(itemIdInList, HistoricalRecord.Type.ACTIVITY));
    }

    public void showNextFragment(Fragment fragment, int navigationListItemId) {
        // Pushes a record like the back-stack variant, but the transaction itself is not added to
        // the fragment back stack.
        replaceFragment(fragment, navigationListItemId).commit();
    }

    public void showNextFragmentInBackStack(Fragment fragment, int navigationListItemId) {
        // The FRAGMENT_TAG name on the back stack entry is what isPartOfNavigationHistory checks
        // before goBack pops anything.
        replaceFragment(fragment, navigationListItemId).addToBackStack(FRAGMENT_TAG).commit();
    }

    private FragmentTransaction replaceFragment(Fragment fragment, int navigationListItemId) {
        // The record is pushed before the caller commits the transaction.
        push(new HistoricalRecord(navigationListItemId, HistoricalRecord.Type.FRAGMENT));
        return activity.getFragmentManager().beginTransaction().replace(R.id.contentMainContainer, fragment, FRAGMENT_TAG);
    }

    //returns total number of fragments in the back stack, including the current one being viewed
    private int getBackStackEntryCount() {
        return activity.getFragmentManager().getBackStackEntryCount();
    }

    //execute the backstack pop synchronously
    private boolean popBackStackImmediate() {
        Log.v(LOG_TAG, "popping back stack immediately.");
        return activity.getFragmentManager().popBackStackImmediate();
    }

    public Integer getCurrentId() {
        if (getHistoryCount() == 0) {
            Log.v(LOG_TAG, "ID list size = 0. Returning null.");
            return null;
        }
        return historyStack.lastElement().getItemId();
    }

    public int getHistoryCount() {
        return historyStack.size();
    }

    private void push(HistoricalRecord item) {
        historyStack.push(item);
    }

    private HistoricalRecord pop() {
        return historyStack.pop();
    }

    /**
     * Example: fragments for ids 3 and 5 shown with showNextFragmentInBackStack leave history [3,
     * 5] and two tagged back stack entries; goBack pops 5 and one back stack entry, then returns
     * 3. Returns null and changes nothing when history is empty or the newest back stack entry is
     * missing or untagged.
     */
    public Integer goBack() {
        if (getHistoryCount() == 0) {
            Log.v(LOG_TAG, "ID list size = 0");
            return null;
        }
        if (!isPartOfNavigationHistory()) {
            return null;
        }
        HistoricalRecord previous = pop();
        if (HistoricalRecord.Type.FRAGMENT == previous.getType()) {
            Log.v(LOG_TAG, "Fragment history size: " + getBackStackEntryCount());
            popBackStackImmediate();
        }
        Log.v(LOG_TAG, "Removed 1 item from history.");
        return getCurrentId();
    }

    private boolean isPartOfNavigationHistory() {
        int backStackIdx = getBackStackEntryCount() - 1;
        if (backStackIdx < 0) {
            return false;
        }
        String oldTag = activity.getFragmentManager().getBackStackEntryAt(backStackIdx).getName();
        Log.v(LOG_TAG, "Is Fragment history tag: " + oldTag);
        // Only the newest back stack entry is checked, even when the record about to be popped is
        // an ACTIVITY record.
        return FRAGMENT_TAG.equals(oldTag);
    }

    public void saveInstanceState(Bundle outState) {
        Log.d(LOG_TAG, "saving history. count: " + historyStack.size());
        historyStack.saveInstanceState(outState);
    }
}
