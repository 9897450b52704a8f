/*
 * Opens each antenna calculator, enters a frequency and presses calculate. It compares every
 * result view in feet, then taps the meters button and compares them again in meters. The expected
 * text is built through the same format string resource and unit string, so a value only has to
 * match after that format's own rounding.
 */
package chris.ham.radioTools.calculators.antenna;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.widget.EditText;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import chris.ham.radiotools.R;

/**
 * Each calculator in feet (the default button) and in meters, against figures worked out by hand
 * from the divisors: feet = divisor / MHz, meters = feet * 0.3048.
 */
@RunWith(RobolectricTestRunner.class)
public class AntennaCalculatorsTest {

    private Activity activity;

    /**
     * Each call builds a fresh activity, so results from an earlier calculator never carry over.
     */
    private void enter(Class<? extends Activity> calculator, String frequency) {
        activity = Robolectric.buildActivity(calculator).setup().get();
        ((EditText) activity.findViewById(R.id.editText_calculatorInput)).setText(frequency);
        activity.findViewById(R.id.calculator_calculateButton).performClick();
    }

    private void switchToMeters() {
        // The result views are checked again without pressing calculate, so the unit switch alone
        // must rewrite them.
        activity.findViewById(R.id.radioButton_Meters).performClick();
    }

    private void assertShown(int viewId, int format, double value, int unit) {
        String expected = activity.getString(format, value, activity.getString(unit));
        assertEquals(expected, ((TextView) activity.findViewById(viewId)).getText().toString());
    }

    @Test
    public void verticalQuarterAndHalfWave() {
        // At 117 MHz, the 2.0 ft quarter wave means a divisor of 234 and the 4.0 ft half wave a
        // divisor of 468. In meters, 2.0 * 0.3048 = 0.6096.
        enter(VerticalCalculator.class, "117");
        assertShown(R.id.textView_QuarterWave, R.string.calc_quartWaveFormat, 2.0, R.string.Feet);
        assertShown(R.id.textView_HalfWave, R.string.calc_halfWaveFormat, 4.0, R.string.Feet);
        switchToMeters();
        assertShown(R.id.textView_QuarterWave, R.string.calc_quartWaveFormat, 0.6096, R.string.Meter);
        assertShown(R.id.textView_HalfWave, R.string.calc_halfWaveFormat, 1.2192, R.string.Meter);
    }

    @Test
    public void jPoleParts() {
        // At 146 MHz the four parts come from divisors of 705, 234, 23 and 22. For example, 705 /
        // 146 = 4.828767 ft, and 4.828767 * 0.3048 = 1.471808 m.
        enter(JPoleCalculator.class, "146");
        assertShown(R.id.textView_Jpole_Main, R.string.calc_answerA_format, 4.828767, R.string.Feet);
        assertShown(R.id.textView_Jpole_Stub, R.string.calc_answerB_format, 1.602740, R.string.Feet);
        assertShown(R.id.textView_Jpole_Feed, R.string.calc_answerC_format, 0.157534, R.string.Feet);
        assertShown(R.id.textView_Jpole_Space, R.string.calc_answerD_format, 0.150685, R.string.Feet);
        switchToMeters();
        assertShown(R.id.textView_Jpole_Main, R.string.calc_answerA_format, 1.471808, R.string.Meter);
        assertShown(R.id.textView_Jpole_Stub, R.string.calc_answerB_format, 0.488515, R.string.Meter);
        assertShown(R.id.textView_Jpole_Feed, R.string.calc_answerC_format, 0.048016, R.string.Meter);
        assertShown(R.id.textView_Jpole_Space, R.string.calc_answerD_format, 0.045929, R.string.Meter);
    }

    @Test
    public void dipoleSidesAddUpToHalfWave() {
        // Each side is half the overall length: 4.0 ft at 117 MHz splits into 2.0 and 2.0.
        enter(DipoleCalculator.class, "117");
        assertShown(R.id.textView_Dipole_left, R.string.calc_answerA_format, 2.0, R.string.Feet);
        assertShown(R.id.textView_Dipole_right, R.string.calc_answerB_format, 2.0, R.string.Feet);
        assertShown(R.id.textView_Dipole_overall, R.string.calc_answerC_format, 4.0, R.string.Feet);
        switchToMeters();
        assertShown(R.id.textView_Dipole_left, R.string.calc_answerA_format, 0.6096, R.string.Meter);
        assertShown(R.id.textView_Dipole_right, R.string.calc_answerB_format, 0.6096, R.string.Meter);
        assertShown(R.id.textView_Dipole_overall, R.string.calc_answerC_format, 1.2192, R.string.Meter);
    }

    @Test
    public void yagiElementsAndSpacing() {
        // At 100 MHz each figure is a divisor over 100: 500, 475, 455 and 187.2. In meters, 1.872
        // * 0.3048 = 0.5705856, written here as 0.570586.
        enter(YagiCalculator.class, "100");
        assertShown(R.id.textView_Yagi_Reflector, R.string.calc_yagiReflector_format, 5.0, R.string.Feet);
        assertShown(R.id.textView_Yagi_Driven, R.string.calc_yagiDriven_format, 4.75, R.string.Feet);
        assertShown(R.id.textView_Yagi_Director, R.string.calc_yagiDirector_format, 4.55, R.string.Feet);
        assertShown(R.id.textView_Yagi_Spacing, R.string.calc_yagiSpaceing_format, 1.872, R.string.Feet);
        switchToMeters();
        assertShown(R.id.textView_Yagi_Reflector, R.string.calc_yagiReflector_format, 1.524, R.string.Meter);
        assertShown(R.id.textView_Yagi_Driven, R.string.calc_yagiDriven_format, 1.4478, R.string.Meter);
        assertShown(R.id.textView_Yagi_Director, R.string.calc_yagiDirector_format, 1.38684, R.string.Meter);
        assertShown(R.id.textView_Yagi_Spacing, R.string.calc_yagiSpaceing_format, 0.570586, R.string.Meter);
    }
}
