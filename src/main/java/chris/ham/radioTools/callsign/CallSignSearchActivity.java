/*
 * Reads the entered call sign and builds the lookup address from a preference. It then runs an
 * AsyncTask that downloads and parses the answer off the UI thread. onPostExecute picks one of
 * three outcomes: an error toast whose text depends on the kind of failure, a not-found toast for
 * a non-VALID status, or a CallSignViewerFragment. That fragment receives the CallSign as a
 * parcelable argument and goes into contentMainContainer. Each shown result is a back stack entry,
 * which onBackPressed pops before the activity is left.
 */
package chris.ham.radioTools.callsign;

import android.app.Fragment;
import android.os.AsyncTask;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import org.json.JSONException;

import chris.ham.radioTools.AppBarActivity;
import chris.ham.radioTools.UserPreferences;
import chris.ham.radioTools.callsign.view.CallSignViewerFragment;
import chris.ham.radiotools.R;
import chris.ham.radiotools.databinding.CallSignSearchBinding;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Locale;

/**
 * Looks up a call sign at the call sign lookup service and shows its licence details below the
 * search field. Each search adds the results to the back stack, so Back returns to the search.
 */
public class CallSignSearchActivity extends AppBarActivity implements View.OnClickListener {

    private static final String LOG_TAG = "Call_Sign_Search";

    /**
     * Preference holding the base address of the lookup service; a call sign is looked up at
     * {@code <base>/<CALL>/json}. Read on every search, so a change applies to the next one.
     */
    public static final String PREFERENCE_LOOKUP_URL = "preferenceCallSignLookupUrl";
    /**
     * Passed to getPreferenceValue as the fallback when the preference holds no value.
     */
    public static final String DEFAULT_LOOKUP_URL = "https://callook.info";

    private static final String STATUS_VALID = "VALID";
    /**
     * Used for both the connect and the read timeout, so a stalled connect or a single stalled
     * read gives up after 15 s with an IOException.
     */
    private static final int TIMEOUT_MILLIS = 15000;

    private CallSignSearchBinding binding;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = CallSignSearchBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        initializeToolbar(R.string.nav_callSign);

        binding.ButtonSearch.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // Example: " w1aw " becomes "W1AW". Locale.US keeps the upper-casing free of
        // locale-specific mappings such as the Turkish dotted i.
        String call = binding.EditTextCallsignSearch.getText().toString().trim().toUpperCase(Locale.US);
        if (call.isEmpty()) {
            Toast.makeText(this, R.string.callSign_enterCallSign, Toast.LENGTH_SHORT).show();
            return;
        }
        // A new task per click, because an AsyncTask instance can execute only once.
        new CallSignLookupTask(getLookupUrl(call)).execute();
    }

    /**
     * Back first leaves the shown results for the search; only then does it leave the activity.
     */
    @Override
    public void onBackPressed() {
        // popBackStackImmediate returns false when no result entry is left to pop.
        if (!getFragmentManager().popBackStackImmediate()) {
            super.onBackPressed();
        }
    }

    private String getLookupUrl(String call) {
        String base = new UserPreferences(this).getPreferenceValue(PREFERENCE_LOOKUP_URL, DEFAULT_LOOKUP_URL);
        return base + "/" + call + "/json";
    }

    private void showCallSign(CallSign callSign) {
        Bundle args = new Bundle();
        args.putParcelable(CallSignViewerFragment.ARG_CALL_SIGN, callSign);
        Fragment fragment = new CallSignViewerFragment();
        fragment.setArguments(args);

        // replace removes the previous result, and addToBackStack(null) lets Back undo this
        // replace.
        getFragmentManager().beginTransaction()
                .replace(R.id.contentMainContainer, fragment)
                .addToBackStack(null)
                .commit();
    }

    private void showMessage(int messageId) {
        Toast.makeText(this, messageId, Toast.LENGTH_LONG).show();
    }

    /**
     * Runs on the background thread. getInputStream also throws IOException for an HTTP error
     * status, so such an answer is reported with the network message.
     */
    private static String readAnswer(String lookupUrl) throws IOException {
        HttpURLConnection connection = (HttpURLConnection) new URL(lookupUrl).openConnection();
        connection.setConnectTimeout(TIMEOUT_MILLIS);
        connection.setReadTimeout(TIMEOUT_MILLIS);
        try (InputStream in = connection.getInputStream()) {
            ByteArrayOutputStream answer = new ByteArrayOutputStream();
            byte[] buffer = new byte[4096];
            int count;
            while ((count = in.read(buffer)) != -1) {
                answer.write(buffer, 0, count);
            }
            // The bytes are decoded only after the whole body is read, so a multi-byte UTF-8
            // character split across two reads stays intact.
            return answer.toString("UTF-8");
        } finally {
            // Runs after the stream is closed, on success and on failure alike.
            connection.disconnect();
        }
    }

    /**
     * Fetches and parses the answer in the background; the outcome is shown on the UI thread.
     */
    private class CallSignLookupTask extends AsyncTask<Void, Void, CallSign> {

        private final String lookupUrl;
        /**
         * Stays at detailsNotFound unless an IOException sets noNetwork, so an answer that cannot
         * be parsed reports "not found".
         */
        private int errorMessageId = R.string.detailsNotFound;

        CallSignLookupTask(String lookupUrl) {
            this.lookupUrl = lookupUrl;
        }

        @Override
        protected CallSign doInBackground(Void... params) {
            Log.d(LOG_TAG, "looking up " + lookupUrl);
            try {
                return new CallSign(readAnswer(lookupUrl));
            } catch (IOException e) {
                Log.e(LOG_TAG, "lookup service not reached: " + e);
                errorMessageId = R.string.noNetwork;
            } catch (JSONException e) {
                Log.e(LOG_TAG, "lookup answer not understood: " + e);
            }
            // Null tells onPostExecute that the lookup failed; errorMessageId says why.
            return null;
        }

        @Override
        protected void onPostExecute(CallSign callSign) {
            // A parsed answer can still carry a status other than VALID, for example for an
            // unknown call sign; such an answer is not shown.
            if (callSign == null) {
                showMessage(errorMessageId);
            } else if (!STATUS_VALID.equals(callSign.getStatus())) {
                Log.i(LOG_TAG, "call sign not found, status " + callSign.getStatus());
                showMessage(R.string.detailsNotFound);
            } else {
                showCallSign(callSign);
            }
        }
    }
}
