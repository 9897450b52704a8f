/*
 * Shows the details of one CallSign and turns taps into outside actions. onCreateView takes the
 * CallSign from saved state if there is one, otherwise from the fragment arguments. It fills the
 * views through CallSignTextViews and registers the fragment as the click listener for the
 * address, coordinates and FCC info button. onSaveInstanceState stores the CallSign under the same
 * key, so the fragment can be rebuilt after rotation. The save menu item turns the call sign into
 * a Contact and opens ContactLogCreator to edit it.
 */
package chris.ham.radioTools.callsign.view;

import android.app.Fragment;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import chris.ham.radioTools.callsign.CallSign;
import chris.ham.radioTools.logs.Contact;
import chris.ham.radioTools.logs.creator.ContactLogCreator;
import chris.ham.radiotools.R;

public class CallSignViewerFragment extends Fragment implements View.OnClickListener{

    private static final String LOG_TAG = "Call_Sign_Viewer";
    /**
     * The same key serves both for the fragment arguments and for the saved instance state.
     */
    public static final String ARG_CALL_SIGN = "key_CallSign";
    private CallSign callSign;
    private CallSignTextViews callSignTextViews;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without this the fragment's onCreateOptionsMenu is never called and the save item never
        // appears.
        setHasOptionsMenu(true);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Log.i(LOG_TAG, "View Created.");
        View rootView = inflater.inflate(R.layout.call_sign_results, null);

        // Saved state takes precedence. On first creation the arguments must carry ARG_CALL_SIGN;
        // otherwise callSign is null and setCallSignValues throws NullPointerException.
        Bundle args = savedInstanceState == null ? getArguments() : savedInstanceState;
        callSign = args.getParcelable(ARG_CALL_SIGN);

        callSignTextViews = new CallSignTextViews(getActivity(), rootView);
        callSignTextViews.setCallSignValues(callSign);
        callSignTextViews.setAddressClickListener(this);
        callSignTextViews.setCoordinatesOnClickListener(this);

        rootView.findViewById(R.id.ButtonViewFCCinfo).setOnClickListener(this);

        return rootView;
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);
        inflater.inflate(R.menu.callsign_viewer, menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        Log.i(LOG_TAG, "option item selected: " + item.getTitle());
        if (item.getItemId() == R.id.menu_callsignSave) {
            Contact contact = createContactFromCallSign();
            sendContactToEditor(contact);
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    private void sendContactToEditor(Contact contact) {
        Intent intent = new Intent(getActivity(), ContactLogCreator.class);
        intent.putExtra(ContactLogCreator.KEY_CONTACT, contact);
        startActivityForResult(intent, 0);
    }

    /**
     * Only the current call sign and the contact name, stored as the comment, are carried over;
     * the editor fills in the rest.
     */
    private Contact createContactFromCallSign() {
        Contact contact = new Contact(callSign.getCurrentCallSign());
        contact.setComment(callSign.getContactName());
        return contact;
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.ButtonViewFCCinfo) {
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(callSign.getULS_URL())));
        } else if (id == R.id.TextViewAddress_line1 || id == R.id.TextViewAddress_line2) {
            // The whole address, newline included, is URL-encoded so it forms one valid q
            // parameter for the map search.
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("http://maps.google.com/?q=" + Uri.encode(callSign.getAddress()))));
        } else if (id == R.id.TextViewCoordinates_lat || id == R.id.TextViewCoordinates_lon){
            // Builds "lat,lon", for example latitude 40.1 and longitude -75.2 give q=40.1,-75.2.
            String coordinates = callSign.getLatitude() + "," + callSign.getLongitude();
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("http://maps.google.com/?q=" + coordinates)));
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putParcelable(ARG_CALL_SIGN, callSign);
        Log.i(LOG_TAG, "parser data saved for screen rotation");
    }
}
