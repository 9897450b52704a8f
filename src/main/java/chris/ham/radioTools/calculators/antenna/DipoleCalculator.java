/*
 * Works out dipole leg lengths from a frequency in MHz. After validation, each leg is a divisor
 * over the frequency, with the divisor chosen by unit system, and the overall length is double a
 * leg.
 */
package chris.ham.radioTools.calculators.antenna;

import android.widget.TextView;

import chris.ham.radioTools.calculators.CalculatorActivity;
import chris.ham.radioTools.location.Units;
import chris.ham.radiotools.R;

/**
 * Calculator to determine properties of a
 * Dipole antenna.
 */
public class DipoleCalculator extends CalculatorActivity {

    /**
     * Each side is DIVISOR / MHz and overall is twice that. DIVISOR_METERS is 234 * 0.3048. At 146
     * MHz: 234 / 146 = 1.603 ft per side, 3.205 ft overall (468 / MHz, a half wave).
     */
    private static final int DIVISOR_FEET = 234;
    /**
     * In meters at 146 MHz: 71.3232 / 146 = 0.489 m per side, 0.977 m overall.
     */
    private static final double DIVISOR_METERS = 71.3232;

    private TextView tvLeft, tvRight, tvOverall;

    @Override
    protected void initializeViewObjects() {
        // The layout must be set before super.initializeViewObjects looks up the shared views.
        setContentView(R.layout.calculator_dipole);
        initializeToolbar(R.string.calc_lengthCalcDipole);
        super.initializeViewObjects();
        initializeTextViews();
    }

    private void initializeTextViews() {
        tvLeft = findViewById(R.id.textView_Dipole_left);
        tvRight = findViewById(R.id.textView_Dipole_right);
        tvOverall = findViewById(R.id.textView_Dipole_overall);
    }

    @Override
    public void onCalculateButtonClicked() {
        if (validateData()) {
            displayResults(getEnteredFrequency());
        }
    }

    private void displayResults(double frequency) {

        final Units units = getSelectedUnits();

        // The int feet divisor is promoted to double, so nothing is truncated; metric uses the
        // precomputed meter divisor rather than METERS_MULTIPLIER.
        double singleLength = units == Units.METRIC ? DIVISOR_METERS / frequency : DIVISOR_FEET / frequency;
        final String unitsString = getUnitsString(units);

        tvLeft.setText(getString(R.string.calc_answerA_format, singleLength, unitsString));
        // Both legs show the same value.
        tvRight.setText(getString(R.string.calc_answerB_format, singleLength, unitsString));
        tvOverall.setText(getString(R.string.calc_answerC_format, singleLength*2, unitsString));
    }

}
