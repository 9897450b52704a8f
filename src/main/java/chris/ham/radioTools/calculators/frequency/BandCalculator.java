package chris.ham.radioTools.calculators.frequency;

import android.widget.TextView;

import chris.ham.radioTools.calculators.CalculatorActivity;
import chris.ham.radiotools.R;

/**
 * Calculator to determine the wavelength
 * of a given frequency in MHz.
 */
public class BandCalculator extends CalculatorActivity {

    private static final String LOG_TAG = "Band_Calculator";

    /**
     * Speed of light in meters per microsecond, so dividing by a frequency in MHz gives meters. At
     * 146 MHz: 299.792458 / 146 = 2.053 m.
     */
    private static final double SPEED_OF_LIGHT = 299.792458;

    private TextView wavelengthTV;

    @Override
    protected void initializeViewObjects() {
        setContentView(R.layout.calculator_band);
        initializeToolbar(R.string.calc_wavelengthCalcLabel);
        super.initializeViewObjects();
        wavelengthTV = findViewById(R.id.textView_wavelengthResult);
    }

    @Override
    public void onCalculateButtonClicked() {
        if (validateData()) {
            displayResults(getEnteredFrequency());
        }
    }

    /**
     * Display the wavelength in meters; the layout has no unit buttons, so the selected units are
     * always metric.
     */
    private void displayResults(double frequency) {
        double wavelength = SPEED_OF_LIGHT / frequency;

        final String unitsString = getUnitsString(getSelectedUnits());
        wavelengthTV.setText(getString(R.string.calc_answerA_format, wavelength, unitsString));
    }

}
