/*
 * Computes quarter-wave and half-wave vertical lengths from a frequency in MHz. It picks a meter
 * or foot divisor by the selected units and formats each result with the unit label.
 */
package chris.ham.radioTools.calculators.antenna;

import android.widget.TextView;

import chris.ham.radioTools.calculators.CalculatorActivity;
import chris.ham.radioTools.location.Units;
import chris.ham.radiotools.R;

/**
 * Calculator to determine properties of a
 * Vertical antenna. Shows the length for
 * a quarter and half wave antenna.
 */
public class VerticalCalculator extends CalculatorActivity {

    private static final String LOG_TAG = "Vert_Calculator";

    /**
     * The meter divisors are the foot ones times 0.3048 (234 × 0.3048 = 71.3232, 468 × 0.3048 =
     * 142.6464), so no separate conversion step follows.
     */
    private static final double METER_DIVISOR_QUARTER_WAVE = 71.3232;
    private static final double METER_DIVISOR_HALF_WAVE = 142.6464;

    /**
     * At 146 MHz: 234/146 = 1.603 ft quarter wave, 468/146 = 3.205 ft half wave; in meters, 0.489
     * m and 0.977 m.
     */
    private static final int FEET_DIVISOR_QUARTER_WAVE = 234;
    private static final int FEET_DIVISOR_HALF_WAVE = 468;

    private TextView quarterWaveTV, halfWaveTV;

    @Override
    protected void initializeViewObjects() {
        // Set before super.initializeViewObjects, which looks up the calculate button and input in
        // this layout.
        setContentView(R.layout.calculator_vertical);
        initializeToolbar(R.string.calc_lengthCalc);
        super.initializeViewObjects();
        quarterWaveTV = findViewById(R.id.textView_QuarterWave);
        halfWaveTV = findViewById(R.id.textView_HalfWave);
    }

    @Override
    public void onCalculateButtonClicked() {
        // Results change only when validation passes; otherwise the previous text stays.
        if (validateData()) {
            displayResults(getEnteredFrequency());
        }
    }

    /**
     * Display results for both half-wave
     * and quarter-wave calculations.
     */
    private void displayResults(double frequency) {

        double quarterWaveLength;
        double halfWaveLength;

        final Units units = getSelectedUnits();

        if (units == Units.METRIC) {
            halfWaveLength = METER_DIVISOR_HALF_WAVE / frequency;
            quarterWaveLength = METER_DIVISOR_QUARTER_WAVE / frequency;
        } else {
            halfWaveLength = FEET_DIVISOR_HALF_WAVE / frequency;
            quarterWaveLength = FEET_DIVISOR_QUARTER_WAVE / frequency;
        }

        final String unitsString = getUnitsString(units);

        quarterWaveTV.setText(getString(R.string.calc_quartWaveFormat, quarterWaveLength, unitsString));
        halfWaveTV.setText(getString(R.string.calc_halfWaveFormat, halfWaveLength, unitsString));
    }

}
