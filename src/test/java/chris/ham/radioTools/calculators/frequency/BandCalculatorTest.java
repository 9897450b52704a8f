/*
 * Runs BandCalculator with a frequency and checks the wavelength text. It then checks that input
 * which cannot be read as a number leaves that text unchanged and shows the enter-frequency toast.
 */
package chris.ham.radioTools.calculators.frequency;

import static org.junit.Assert.assertEquals;

import android.widget.EditText;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import chris.ham.radiotools.R;

@RunWith(RobolectricTestRunner.class)
public class BandCalculatorTest {

    /**
     * JUnit makes a new test instance for each test method, so each test gets its own activity.
     */
    private final BandCalculator activity = Robolectric.buildActivity(BandCalculator.class).setup().get();

    private String calculate(String input) {
        ((EditText) activity.findViewById(R.id.editText_calculatorInput)).setText(input);
        activity.findViewById(R.id.calculator_calculateButton).performClick();
        return ((TextView) activity.findViewById(R.id.textView_wavelengthResult)).getText().toString();
    }

    @Test
    public void frequencyInMegahertzGivesWavelengthInMeters() {
        // 299.792458 / 146 = 2.053373 m; the band layout has no unit buttons, so meters.
        assertEquals(activity.getString(R.string.calc_answerA_format, 2.053373, activity.getString(R.string.Meter)),
                calculate("146"));
    }

    @Test
    public void emptyOrUnreadableInputAsksForFrequency() {
        // A valid result comes first, so the loop can show that bad input does not overwrite it.
        String shown = calculate("146");
        for (String input : new String[] {"", "."}) {
            // Clears earlier toasts, so the latest one belongs to this input.
            ShadowToast.reset();
            assertEquals(shown, calculate(input));
            assertEquals(activity.getString(R.string.calc_enterFreq), ShadowToast.getTextOfLatestToast());
        }
    }
}
