package chris.ham.radioTools.logs;

import android.database.Cursor;
import android.os.Parcel;
import android.os.Parcelable;

import chris.ham.radioTools.database.api.DatabaseItem;
import chris.ham.radioTools.database.api.DatabaseOperations;

import java.util.Map;

/**
 * One contact log: a row of the ham_contacts table, a row of an exported CSV file, or the form of
 * the log creator. A rowId of 0 means the contact is not stored yet.
 */
public class Contact implements DatabaseItem, Parcelable {

	/**
	 * Column names of the CSV header (ContactLogFileReader.EXPECTED_HEADER), in file order.
	 */
	private static final String CSV_DATE = "Date";
	private static final String CSV_START = "Start Time";
	private static final String CSV_END = "End Time";
	private static final String CSV_FREQUENCY = "Frequency";
	private static final String CSV_MODE = "Mode";
	private static final String CSV_STATION = "Station";
	private static final String CSV_LOCATION = "Location";
	private static final String CSV_QSL_RX = "Their QSL";
	private static final String CSV_QSL_TX = "My QSL";
	private static final String CSV_COMMENT = "Comments";

	private long rowId;
	private String date;
	private String start;
	private String end;
	private String frequency;
	private String mode;
	private String station;
	private String location;
	private String qslTX;
	private String qslRX;
	private String comment;

	public Contact(String station) {
		this.station = station;
	}

	/**
	 * Reads the row the cursor is on; the cursor must hold every column of ham_contacts.
	 */
	public Contact(Cursor cursor) {
		rowId = cursor.getLong(cursor.getColumnIndexOrThrow(DatabaseOperations.ROW_ID));
		date = getString(cursor, DatabaseOperations.DATE);
		start = getString(cursor, DatabaseOperations.START);
		end = getString(cursor, DatabaseOperations.END);
		frequency = getString(cursor, DatabaseOperations.FREQUENCY);
		mode = getString(cursor, DatabaseOperations.MODE);
		station = getString(cursor, DatabaseOperations.STATION);
		location = getString(cursor, DatabaseOperations.LOCATION);
		qslTX = getString(cursor, DatabaseOperations.QSL_TX);
		qslRX = getString(cursor, DatabaseOperations.QSL_RX);
		comment = getString(cursor, DatabaseOperations.COMMENT);
	}

	/**
	 * Reads one CSV row; headerMap gives each header column's index in rowData. A column missing
	 * from the header leaves its field null; a row shorter than the header throws
	 * ArrayIndexOutOfBoundsException, which the reader reports.
	 */
	public Contact(String[] rowData, Map<String, Integer> headerMap) {
		date = getString(rowData, headerMap, CSV_DATE);
		start = getString(rowData, headerMap, CSV_START);
		end = getString(rowData, headerMap, CSV_END);
		frequency = getString(rowData, headerMap, CSV_FREQUENCY);
		mode = getString(rowData, headerMap, CSV_MODE);
		station = getString(rowData, headerMap, CSV_STATION);
		location = getString(rowData, headerMap, CSV_LOCATION);
		qslRX = getString(rowData, headerMap, CSV_QSL_RX);
		qslTX = getString(rowData, headerMap, CSV_QSL_TX);
		comment = getString(rowData, headerMap, CSV_COMMENT);
	}

	private Contact(Parcel in) {
		rowId = in.readLong();
		date = in.readString();
		start = in.readString();
		end = in.readString();
		frequency = in.readString();
		mode = in.readString();
		station = in.readString();
		location = in.readString();
		qslTX = in.readString();
		qslRX = in.readString();
		comment = in.readString();
	}

	private static String getString(Cursor cursor, String column) {
		return cursor.getString(cursor.getColumnIndexOrThrow(column));
	}

	/**
	 * The reader accepts the header ignoring case, so the column name is matched ignoring case too.
	 */
	private static String getString(String[] rowData, Map<String, Integer> headerMap, String column) {
		for (Map.Entry<String, Integer> entry : headerMap.entrySet()) {
			if (column.equalsIgnoreCase(entry.getKey().trim())) {
				return rowData[entry.getValue()];
			}
		}
		return null;
	}

	/**
	 * The values in the column order of the export header, so an exported row imports again.
	 */
	public String[] toStringArray() {
		return new String[] { date, start, end, frequency, mode, station,
				location, qslRX, qslTX, comment };
	}

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		dest.writeLong(rowId);
		dest.writeString(date);
		dest.writeString(start);
		dest.writeString(end);
		dest.writeString(frequency);
		dest.writeString(mode);
		dest.writeString(station);
		dest.writeString(location);
		dest.writeString(qslTX);
		dest.writeString(qslRX);
		dest.writeString(comment);
	}

	public static final Parcelable.Creator<Contact> CREATOR = new Parcelable.Creator<Contact>() {
		@Override
		public Contact createFromParcel(Parcel in) {
			return new Contact(in);
		}

		@Override
		public Contact[] newArray(int size) {
			return new Contact[size];
		}
	};

	// ---------------- Getters and Setters -----------------

	@Override
	public void setRowId(long rowId) {
		this.rowId = rowId;
	}

	@Override
	public long getRowId() {
		return rowId;
	}

	public String getDate() {
		return date;
	}

	public void setDate(String date) {
		this.date = date;
	}

	public String getStart() {
		return start;
	}

	public void setStart(String start) {
		this.start = start;
	}

	public String getEnd() {
		return end;
	}

	public void setEnd(String end) {
		this.end = end;
	}

	public String getFrequency() {
		return frequency;
	}

	public void setFrequency(String frequency) {
		this.frequency = frequency;
	}

	public String getMode() {
		return mode;
	}

	public void setMode(String mode) {
		this.mode = mode;
	}

	public String getStation() {
		return station;
	}

	public void setStation(String station) {
		this.station = station;
	}

	public String getLocation() {
		return location;
	}

	public void setLocation(String location) {
		this.location = location;
	}

	public String getQslTX() {
		return qslTX;
	}

	public void setQslTX(String qslTX) {
		this.qslTX = qslTX;
	}

	public String getQslRX() {
		return qslRX;
	}

	public void setQslRX(String qslRX) {
		this.qslRX = qslRX;
	}

	public String getComment() {
		return comment;
	}

	public void setComment(String comment) {
		this.comment = comment;
	}
}
