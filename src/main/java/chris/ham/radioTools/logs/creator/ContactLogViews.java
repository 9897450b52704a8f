/*
 * Binds the ten log-entry EditTexts of the current activity to a single Contact. Both constructors
 * first find the fields by id, then copy the contact's values into them. The Date constructor
 * starts from Contact("") and then overwrites the date and start fields with the formatted time.
 * getContact writes the text back into that same Contact object before returning it. getTextFields
 * returns the same values as an array ordered by the index constants. The activity must already
 * have set a layout containing all ten ids.
 */
package chris.ham.radioTools.logs.creator;

import android.app.Activity;
import android.text.TextUtils;
import android.widget.EditText;

import chris.ham.radioTools.logs.Contact;
import chris.ham.radiotools.R;

import java.text.SimpleDateFormat;
import java.util.Date;

public class ContactLogViews {

	// Column Names
	public static final int DATE = 0;
	/**
	 * Together with DATE, these constants give each field's position in the array from
	 * getTextFields, 0 through 9 in that order.
	 */
	public static final int START = 1;
	public static final int END = 2;
	public static final int FREQUENCY = 3;
	public static final int MODE = 4;
	public static final int STATION = 5;
	public static final int LOCATION = 6;
	public static final int QSL_TX = 7;
	public static final int QSL_RX = 8;
	public static final int COMMENTS = 9;

	// Data variables
	private Contact contact;

	// View Variables
	private EditText dateET;
	private EditText startET;
	private EditText endET;
	private EditText freqET;
	private EditText modeET;
	private EditText stationET;
	private EditText locationET;
	private EditText qslTxET;
	private EditText qslRxET;
	private EditText commentsET;

	public ContactLogViews(Activity activity, Contact selectedContact) {
		// Keeps the caller's Contact reference, so a later getContact changes that same object.
		this.contact = selectedContact;

		initializeViews(activity);
		setTextViewValuesFromContact();
	}

	public ContactLogViews(Activity activity, Date startDate) {

		initializeViews(activity);

		// The empty contact's values are shown first, then the date and start fields are
		// overwritten with the given time.
		contact = new Contact("");
		setTextViewValuesFromContact();
		setStartDateAndTimeValues(startDate);
	}

	public Contact getContact() {
		updateContactFields();

		return contact;
	}

	// ---------------- Utility Methods -----------------

	private void initializeViews(Activity activity) {
		dateET = activity.findViewById(R.id.EditTextLogDate);
		startET = activity.findViewById(R.id.EditTextLogStart);
		endET = activity.findViewById(R.id.EditTextLogEnd);
		freqET = activity.findViewById(R.id.EditTextLogFreq);
		modeET = activity.findViewById(R.id.EditTextLogMode);
		stationET = activity.findViewById(R.id.EditTextLogStn);
		locationET = activity.findViewById(R.id.EditTextLogLoc);
		qslTxET = activity.findViewById(R.id.EditTextLogSQLtx);
		qslRxET = activity.findViewById(R.id.EditTextLogSQLrx);
		commentsET = activity.findViewById(R.id.EditTextLogComment);
	}

	public void setTextViewValuesFromContact() {
		dateET.setText(contact.getDate());
		startET.setText(contact.getStart());
		endET.setText(contact.getEnd());
		freqET.setText(contact.getFrequency());
		modeET.setText(contact.getMode());
		stationET.setText(contact.getStation());
		locationET.setText(contact.getLocation());
		qslTxET.setText(contact.getQslTX());
		qslRxET.setText(contact.getQslRX());
		commentsET.setText(contact.getComment());
	}

	/**
	 * Fills only the date and start fields; for example, a time of 9:05 pm gives "21:05",
	 * zero-padded on a 24-hour clock.
	 */
	public void setStartDateAndTimeValues(Date startDate) {
		dateET.setText(formatDate(startDate));
		startET.setText(formatTime(startDate));
	}

	/**
	 * Copies all ten fields on every call, storing empty strings for blank fields.
	 */
	private void updateContactFields() {
		contact.setDate(dateET.getText().toString());
		contact.setStart(startET.getText().toString());
		contact.setEnd(endET.getText().toString());
		contact.setFrequency(freqET.getText().toString());
		contact.setMode(modeET.getText().toString());
		contact.setStation(stationET.getText().toString());
		contact.setLocation(locationET.getText().toString());
		contact.setQslTX(qslTxET.getText().toString());
		contact.setQslRX(qslRxET.getText().toString());
		contact.setComment(commentsET.getText().toString());
	}

	/**
	 * Unlike getContact, this leaves the Contact untouched, and only the END slot has a fallback
	 * value.
	 */
	public String[] getTextFields() {
		return new String[] { dateET.getText().toString(),
				startET.getText().toString(), getEndDate(),
				freqET.getText().toString(), modeET.getText().toString(),
				stationET.getText().toString(),
				locationET.getText().toString(), qslTxET.getText().toString(),
				qslRxET.getText().toString(), commentsET.getText().toString() };
	}

	private String getEndDate() {
		String endString = endET.getText().toString();
		// An empty end field becomes the current "HH:mm" time in the returned array only; the view
		// itself stays blank.
		return TextUtils.isEmpty(endString) ? formatTime(new Date()) : endString;
	}

	// ------------------- Date and Time formatters ------------------

	private String formatDate(Date date) {
		// Builds a new SimpleDateFormat on each call, using the default locale and time zone.
		return new SimpleDateFormat("MM/dd/yyyy").format(date);
	}

	private String formatTime(Date date) {
		return new SimpleDateFormat("HH:mm").format(date);
	}
}
