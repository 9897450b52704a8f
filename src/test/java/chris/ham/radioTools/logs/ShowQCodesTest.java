/*
 * Opens the Q-code screen through the logs fragment. It checks that the last non-empty text lines
 * in the card holder match the qCodesList string array, in the same order.
 */
package chris.ham.radioTools.logs;

import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import chris.ham.radiotools.R;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import static org.junit.Assert.*;

@RunWith(RobolectricTestRunner.class)
public class ShowQCodesTest {

	@Test
	public void cardListsTheQCodes() {
		ShowQCodes screen = LogScreens.open(ShowQCodes.class, R.id.button_QCodes);
		List<String> codes = Arrays.asList(screen.getResources().getStringArray(R.array.qCodesList));
		// Guards against an empty array, which would make the tail comparison pass trivially.
		assertFalse(codes.isEmpty());
		ViewGroup lines = screen.findViewById(R.id.cardView_layoutHolder);
		List<String> shown = new ArrayList<>();
		for (int i = 0; i < lines.getChildCount(); i++) {
			CharSequence text = ((TextView) lines.getChildAt(i)).getText();
			// Empty text views are skipped, so blank spacer lines don't break the comparison.
			if (text.length() > 0) shown.add(text.toString());
		}
		// Only the tail is compared, so non-empty lines before the codes are allowed.
		assertEquals(codes, shown.subList(shown.size() - codes.size(), shown.size()));
	}
}
