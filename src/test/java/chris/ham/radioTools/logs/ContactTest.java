/*
 * Checks that a Contact survives two round trips: out to a CSV row and back through the
 * constructor that takes a row and a header map, and through a Parcel. The log file reader's
 * expected header gives the column order, and the QSL values are looked up by header name to show
 * that each sits in its own column.
 */
package chris.ham.radioTools.logs;

import android.os.Parcel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import chris.ham.radioTools.logs.files.reader.ContactLogFileReader;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import static org.junit.Assert.*;

@RunWith(RobolectricTestRunner.class)
public class ContactTest {

	@Test
	public void exportedRowImportsAgainAndParcelCarriesEveryField() {
		Contact contact = new Contact("K1ABC");
		contact.setRowId(42);
		contact.setDate("01/02/2003");
		contact.setStart("10:00");
		contact.setEnd("10:30");
		contact.setFrequency("14.070");
		contact.setMode("PSK31");
		contact.setLocation("Boston");
		contact.setQslRX("their card");
		contact.setQslTX("my card");
		contact.setComment("first contact");

		// toStringArray gives the values in the order of the reader's header, as the index lookups
		// below show.
		String[] row = contact.toStringArray();
		List<String> header = Arrays.asList(ContactLogFileReader.EXPECTED_HEADER.split(","));
		assertEquals("their card", row[header.indexOf("Their QSL")]);
		assertEquals("my card", row[header.indexOf("My QSL")]);
		// The reader accepts the header in any case, so the columns are found in any case too.
		Map<String, Integer> headerMap = new HashMap<>();
		for (int i = 0; i < header.size(); i++) {
			headerMap.put(header.get(i).toLowerCase(), i);
		}
		// A contact rebuilt from the row and the lower-cased name-to-index map must export the
		// identical row.
		assertArrayEquals(row, new Contact(row, headerMap).toStringArray());

		Parcel parcel = Parcel.obtain();
		contact.writeToParcel(parcel, 0);
		// The parcel is rewound before reading, or createFromParcel would start after the written
		// data.
		parcel.setDataPosition(0);
		Contact copy = Contact.CREATOR.createFromParcel(parcel);
		// The row id is checked on its own, apart from the exported values.
		assertEquals(42, copy.getRowId());
		assertArrayEquals(row, copy.toStringArray());
	}
}
