/*
 * Turns the lookup service's JSON answer into flat string fields and carries them between
 * components as a Parcelable. The JSON constructor reads the top-level values, then each nested
 * section through section(). section() gives an empty object for an absent section, so no section
 * is required. The Parcel constructor and writeToParcel share one fixed field order. getAddress
 * and getCoordinates join two fields; the other getters return one stored string.
 */
package chris.ham.radioTools.callsign;

import android.os.Parcel;
import android.os.Parcelable;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * One licence record of the call sign lookup service, read from its JSON answer. A field the
 * answer leaves out is kept as an empty string, so an INVALID answer gives a CallSign whose
 * status is "INVALID" and whose other values are all empty.
 */
public class CallSign implements Parcelable {

    private String status;
    private String type;
    private String currentCallSign;
    private String currentClass;
    private String previousCallSign;
    private String previousClass;
    private String trusteeCallSign;
    private String trusteeName;
    private String contactName;
    private String addressLine1;
    private String addressLine2;
    private String attn;
    private String latitude;
    private String longitude;
    private String gridSquare;
    private String grantDate;
    private String expireDate;
    private String lastActionDate;
    private String frnNumber;
    private String ulsUrl;

    /**
     * json is the whole answer of {@code <base>/<CALL>/json}.
     */
    public CallSign(String json) throws JSONException {
        // Text that is not a JSON object throws JSONException here, which the caller reports.
        JSONObject root = new JSONObject(json);
        // getString, unlike optString, throws JSONException when "status" is absent, so an answer
        // without a status fails to parse as a whole.
        status = root.getString("status");
        type = root.optString("type");
        contactName = root.optString("name");

        // Each section is fetched once, and its keys are then read with optString, so an absent
        // key yields an empty string.
        JSONObject current = section(root, "current");
        currentCallSign = current.optString("callsign");
        currentClass = current.optString("operClass");

        JSONObject previous = section(root, "previous");
        previousCallSign = previous.optString("callsign");
        previousClass = previous.optString("operClass");

        JSONObject trustee = section(root, "trustee");
        trusteeCallSign = trustee.optString("callsign");
        trusteeName = trustee.optString("name");

        JSONObject address = section(root, "address");
        addressLine1 = address.optString("line1");
        addressLine2 = address.optString("line2");
        attn = address.optString("attn");

        JSONObject location = section(root, "location");
        latitude = location.optString("latitude");
        longitude = location.optString("longitude");
        gridSquare = location.optString("gridsquare");

        JSONObject otherInfo = section(root, "otherInfo");
        grantDate = otherInfo.optString("grantDate");
        // The JSON key is "expiryDate", while the field and its getter say expire.
        expireDate = otherInfo.optString("expiryDate");
        lastActionDate = otherInfo.optString("lastActionDate");
        frnNumber = otherInfo.optString("frn");
        ulsUrl = otherInfo.optString("ulsUrl");
    }

    /**
     * A missing section reads as an empty object, so its values come back empty.
     */
    private static JSONObject section(JSONObject root, String name) {
        // optJSONObject returns null both for an absent key and for a value that is not an object;
        // either case becomes an empty object.
        JSONObject section = root.optJSONObject(name);
        return section == null ? new JSONObject() : section;
    }

    /**
     * Private, so parcels are read only through CREATOR. All fields are strings, so reading in a
     * different order than writeToParcel would move values into the wrong fields without any
     * error.
     */
    private CallSign(Parcel in) {
        status = in.readString();
        type = in.readString();
        currentCallSign = in.readString();
        currentClass = in.readString();
        previousCallSign = in.readString();
        previousClass = in.readString();
        trusteeCallSign = in.readString();
        trusteeName = in.readString();
        contactName = in.readString();
        addressLine1 = in.readString();
        addressLine2 = in.readString();
        attn = in.readString();
        latitude = in.readString();
        longitude = in.readString();
        gridSquare = in.readString();
        grantDate = in.readString();
        expireDate = in.readString();
        lastActionDate = in.readString();
        frnNumber = in.readString();
        ulsUrl = in.readString();
    }

    /**
     * Written in the order the Parcel constructor reads.
     */
    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeString(status);
        out.writeString(type);
        out.writeString(currentCallSign);
        out.writeString(currentClass);
        out.writeString(previousCallSign);
        out.writeString(previousClass);
        out.writeString(trusteeCallSign);
        out.writeString(trusteeName);
        out.writeString(contactName);
        out.writeString(addressLine1);
        out.writeString(addressLine2);
        out.writeString(attn);
        out.writeString(latitude);
        out.writeString(longitude);
        out.writeString(gridSquare);
        out.writeString(grantDate);
        out.writeString(expireDate);
        out.writeString(lastActionDate);
        out.writeString(frnNumber);
        out.writeString(ulsUrl);
    }

    @Override
    public int describeContents() {
        // No file descriptors are written, so no content flags are set.
        return 0;
    }

    /**
     * Android looks up this public static field by the exact name CREATOR when a CallSign is read
     * back from a Bundle or Parcel.
     */
    public static final Parcelable.Creator<CallSign> CREATOR = new Parcelable.Creator<CallSign>() {
        @Override
        public CallSign createFromParcel(Parcel in) {
            return new CallSign(in);
        }

        @Override
        public CallSign[] newArray(int size) {
            // The array holds nulls; the framework fills it.
            return new CallSign[size];
        }
    };

    public String getStatus() {
        return status;
    }

    public String getType() {
        return type;
    }

    public String getCurrentCallSign() {
        return currentCallSign;
    }

    public String getCurrentClass() {
        return currentClass;
    }

    public String getPreviousCallSign() {
        return previousCallSign;
    }

    public String getPreviousClass() {
        return previousClass;
    }

    public String getTrusteeCallSign() {
        return trusteeCallSign;
    }

    public String getTrusteeName() {
        return trusteeName;
    }

    public String getContactName() {
        return contactName;
    }

    /**
     * The street line and the city line, separated by "\n".
     */
    public String getAddress() {
        // When the answer has no address, both lines are empty and the result is "\n" rather than
        // an empty string.
        return addressLine1 + "\n" + addressLine2;
    }

    public String getATTN() {
        return attn;
    }

    /**
     * Latitude and longitude, separated by "\n".
     */
    public String getCoordinates() {
        // As with getAddress, an answer without a location gives "\n".
        return latitude + "\n" + longitude;
    }

    public String getLatitude() {
        return latitude;
    }

    public String getLongitude() {
        return longitude;
    }

    public String getGridSquare() {
        return gridSquare;
    }

    public String getGrantDate() {
        return grantDate;
    }

    public String getExpireDate() {
        return expireDate;
    }

    public String getLastActionDate() {
        return lastActionDate;
    }

    public String getFRNnumber() {
        return frnNumber;
    }

    public String getULS_URL() {
        return ulsUrl;
    }
}
