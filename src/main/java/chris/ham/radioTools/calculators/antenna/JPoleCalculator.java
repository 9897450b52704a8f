/*
 * Works out four J-Pole dimensions from a frequency in MHz. Each is a fixed divisor over the
 * frequency, giving feet, and is converted to meters with METERS_MULTIPLIER when metric is
 * selected, then written to its own text view.
 */
package chris.ham.radioTools.calculators.antenna;

import android.widget.TextView;

import chris.ham.radioTools.calculators.CalculatorActivity;
import chris.ham.radioTools.location.Units;
import chris.ham.radiotools.R;

/**
 * Calculator to make determine the various sizes of
 * a J-Pole antenna from a given frequency.
 */
public class JPoleCalculator extends CalculatorActivity {

    /**
     * Each divisor over MHz gives feet; at 146 MHz: 705/146 = 4.829 ft main, 234/146 = 1.603 ft
     * stub, 23/146 = 0.158 ft feed, 22/146 = 0.151 ft spacing.
     */
    private static final int DIVISOR_MAIN = 705;
    private static final int DIVISOR_STUB = 234;
    private static final int DIVISOR_FEED = 23;
    private static final int DIVISOR_SPACE = 22;

    private TextView tvMain, tvStub, tvFeed, tvSpace;

    @Override
    protected void initializeViewObjects() {
        // The layout is set first so the base class can find the shared views.
        setContentView(R.layout.calculator_j_pole);
        initializeToolbar(R.string.calc_lengthCalcJpole);
        super.initializeViewObjects();
        initializeTextViews();
    }

    private void initializeTextViews() {
        tvMain = findViewById(R.id.textView_Jpole_Main);
        tvStub = findViewById(R.id.textView_Jpole_Stub);
        tvFeed = findViewById(R.id.textView_Jpole_Feed);
        tvSpace = findViewById(R.id.textView_Jpole_Space);
    }

    @Override
    public void onCalculateButtonClicked() {
        // Results change only when validation passes; otherwise the previous text stays.
        if (validateData()) {
            displayResults(getEnteredFrequency());
        }
    }

    /**
     * Perform calculation to determine length of
     * the various J-Pole parts.
     */
    private void displayResults(double frequency) {

        // Int divisors over a double frequency give double results, not truncated integers.
        double mainVal = DIVISOR_MAIN / frequency;
        double stubVal = DIVISOR_STUB / frequency;
        double feedVal = DIVISOR_FEED / frequency;
        double spaceVal = DIVISOR_SPACE / frequency;

        Units units = getSelectedUnits();

        if (units == Units.METRIC) {
            // Conversion happens after division; 4.829 ft × 0.3048 = 1.472 m.
            mainVal *= METERS_MULTIPLIER;
            stubVal *= METERS_MULTIPLIER;
            feedVal *= METERS_MULTIPLIER;
            spaceVal *= METERS_MULTIPLIER;
        }

        final String unitsString = getUnitsString(units);

        tvMain.setText(getString(R.string.calc_answerA_format, mainVal, unitsString));
        tvStub.setText(getString(R.string.calc_answerB_format, stubVal, unitsString));
        tvFeed.setText(getString(R.string.calc_answerC_format, feedVal, unitsString));
        tvSpace.setText(getString(R.string.calc_answerD_format, spaceVal, unitsString));
    }
}
