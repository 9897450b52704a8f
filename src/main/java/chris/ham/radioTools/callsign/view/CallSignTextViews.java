/*
 * Fills the call-sign result layout from one CallSign. The constructor looks up every TextView
 * once from the given root view, so it must be built before any other call. setCallSignValues
 * writes each field: some as plain text, others through a format string resource filled by the
 * stored Context. Address and coordinates each arrive as one newline-separated string and are
 * split across two views. The two listener setters attach one listener to both views of a pair, so
 * a click on either line is handled alike.
 */
package chris.ham.radioTools.callsign.view;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import chris.ham.radioTools.callsign.CallSign;
import chris.ham.radiotools.R;

public class CallSignTextViews {

    private TextView status;
    private TextView type;
    private TextView previousClass;
    private TextView currentClass;
    private TextView previousCall;
    private TextView currentCall;
    private TextView trusteeCall;
    private TextView trusteeName;
    private TextView contactName;
    private TextView address_line1;
    private TextView address_line2;
    private TextView attn;
    private TextView coordinates_lat;
    private TextView coordinates_lon;
    private TextView gridSquare;
    private TextView grantDate;
    private TextView expireDate;
    private TextView lastAction;
    private TextView frnNumber;
    /**
     * Kept only so getString can resolve the format string resources.
     */
    private Context context;

    public CallSignTextViews(Context context, View rootView) {
        this.context = context;
        initializeViews(rootView);
    }

    /**
     * Each id must exist in rootView; findViewById returns null for a missing id, and the later
     * setText on that field would throw.
     */
    private void initializeViews(View rootView) {
        status             = rootView.findViewById(R.id.TextViewStatus);
        type               = rootView.findViewById(R.id.TextViewType);
        // The current call sign is shown in the card's header view rather than in a row of its
        // own.
        currentCall        = rootView.findViewById(R.id.cardView_header);
        currentClass       = rootView.findViewById(R.id.TextViewCurrentClass);
        previousCall       = rootView.findViewById(R.id.TextViewPreviousCallSign);
        previousClass      = rootView.findViewById(R.id.TextViewPreviousClass);
        trusteeCall        = rootView.findViewById(R.id.TextViewTrusteeCallSign);
        trusteeName        = rootView.findViewById(R.id.TextViewTrusteeName);
        contactName        = rootView.findViewById(R.id.TextViewContactName);
        address_line1      = rootView.findViewById(R.id.TextViewAddress_line1);
        address_line2      = rootView.findViewById(R.id.TextViewAddress_line2);
        attn               = rootView.findViewById(R.id.TextViewATTN);
        coordinates_lat    = rootView.findViewById(R.id.TextViewCoordinates_lat);
        coordinates_lon    = rootView.findViewById(R.id.TextViewCoordinates_lon);
        gridSquare         = rootView.findViewById(R.id.TextViewGridSquare);
        grantDate          = rootView.findViewById(R.id.TextViewGrantDate);
        expireDate         = rootView.findViewById(R.id.TextViewExpireDate);
        lastAction         = rootView.findViewById(R.id.TextViewLastAction);
        frnNumber          = rootView.findViewById(R.id.TextViewFRNnumber);
    }

    /**
     * Fields with a format resource get a label or surrounding text from that resource; the rest
     * are set unchanged. Any getter returning null makes its setText show empty text.
     */
    public void setCallSignValues(CallSign callSign) {
        status.setText(callSign.getStatus());
        type.setText(callSign.getType());
        currentCall.setText(callSign.getCurrentCallSign());
        currentClass.setText(callSign.getCurrentClass());
        previousCall.setText(getString(R.string.call_format, callSign.getPreviousCallSign()));
        previousClass.setText(getString(R.string.class_format, callSign.getPreviousClass()));
        trusteeCall.setText(getString(R.string.call_format, callSign.getTrusteeCallSign()));
        trusteeName.setText(getString(R.string.name_format, callSign.getTrusteeName()));
        contactName.setText(callSign.getContactName());
        setMultiLineAddress(callSign.getAddress());
        attn.setText(callSign.getATTN());
        setMultiLineCoordinates(callSign.getCoordinates());
        gridSquare.setText(callSign.getGridSquare());
        grantDate.setText(getString(R.string.grant_format, callSign.getGrantDate()));
        expireDate.setText(getString(R.string.expire_format, callSign.getExpireDate()));
        lastAction.setText(getString(R.string.lastAction_format, callSign.getLastActionDate()));
        frnNumber.setText(getString(R.string.frn_format, callSign.getFRNnumber()));
    }

    private void setMultiLineAddress(String address) {
        String[] splitLines = address.split("\n");
        address_line1.setText(splitLines[0]);
        address_line2.setText(splitLines[1]);
    }

    public void setAddressClickListener(View.OnClickListener onClickListener) {
        address_line1.setOnClickListener(onClickListener);
        address_line2.setOnClickListener(onClickListener);
    }

    /**
     * Expects latitude and longitude on separate lines, with the same one-newline precondition as
     * the address.
     */
    private void setMultiLineCoordinates(String coordinates) {
        String[] splitLines = coordinates.split("\n");
        coordinates_lat.setText(splitLines[0]);
        coordinates_lon.setText(splitLines[1]);
    }

    public void setCoordinatesOnClickListener(View.OnClickListener onClickListener) {
        coordinates_lat.setOnClickListener(onClickListener);
        coordinates_lon.setOnClickListener(onClickListener);
    }

    /**
     * Substitutes the single value into the resource's format placeholder through
     * Context.getString.
     */
    private String getString(int resourceId, String formatValue) {
        return context.getString(resourceId, formatValue);
    }
}
