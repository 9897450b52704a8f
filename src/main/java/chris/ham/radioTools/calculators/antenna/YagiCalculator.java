/*
 * Computes Yagi element lengths and spacing from a frequency in MHz. Each length is a divisor over
 * the frequency, giving feet, and the spacing is derived from the 468 divisor. All four are
 * converted with METERS_MULTIPLIER when metric is selected.
 */
package chris.ham.radioTools.calculators.antenna;

import android.widget.TextView;

import chris.ham.radioTools.calculators.CalculatorActivity;
import chris.ham.radioTools.location.Units;
import chris.ham.radiotools.R;

/**
 * Calculates Yagi antenna dimensions
 * based on frequency in MHz.
 */
public class YagiCalculator extends CalculatorActivity {

    /**
     * At 146 MHz: reflector 500/146 = 3.425 ft, driven 475/146 = 3.253 ft, director 455/146 =
     * 3.116 ft, so reflector > driven > director.
     */
    private static final int DIVISOR_REFLECTOR = 500;
    private static final int DIVISOR_DRIVEN = 475;
    private static final int DIVISOR_DIRECTOR = 455;
    private static final int DIVISOR_SPACE = 468;

    private TextView reflectTV, directTV, drivenTV, spaceTV;

    @Override
    protected void initializeViewObjects() {
        // The layout is set first so the base class lookups succeed.
        setContentView(R.layout.calculator_yagi);
        initializeToolbar(R.string.calc_lengthCalcYagi);
        super.initializeViewObjects();
        initializeTextViews();
    }

    private void initializeTextViews() {
        reflectTV = findViewById(R.id.textView_Yagi_Reflector);
        directTV = findViewById(R.id.textView_Yagi_Director);
        drivenTV = findViewById(R.id.textView_Yagi_Driven);
        spaceTV = findViewById(R.id.textView_Yagi_Spacing);
    }

    @Override
    public void onCalculateButtonClicked() {
        if (validateData()) {
            displayResults(getEnteredFrequency());
        }
    }

    /**
     * Displays output for each antenna element's length
     * in the specified units.
     *
     * @param frequency frequency in MHz
     */
    private void displayResults(double frequency) {

        double ref = DIVISOR_REFLECTOR / frequency;
        double driv = DIVISOR_DRIVEN / frequency;
        double dir = DIVISOR_DIRECTOR / frequency;

        // Evaluated left to right as ((468 / f) × 2) × 0.2, i.e. 0.2 of twice 468/f; at 146 MHz:
        // 3.205 × 2 × 0.2 = 1.282 ft.
        double spacing = DIVISOR_SPACE / frequency * 2 * 0.2;

        Units units = getSelectedUnits();
        if (units == Units.METRIC) {
            // In meters: 3.425 ft × 0.3048 = 1.044 m for the reflector.
            ref *= METERS_MULTIPLIER;
            driv *= METERS_MULTIPLIER;
            dir *= METERS_MULTIPLIER;
            spacing *= METERS_MULTIPLIER;
        }

        final String unitsString = getUnitsString(units);
        reflectTV.setText(getString(R.string.calc_yagiReflector_format, ref, unitsString));
        directTV.setText(getString(R.string.calc_yagiDirector_format, dir, unitsString));
        drivenTV.setText(getString(R.string.calc_yagiDriven_format, driv, unitsString));
        spaceTV.setText(getString(R.string.calc_yagiSpaceing_format, spacing, unitsString));
    }
}
