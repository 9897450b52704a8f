/*
 * Shared base for the calculator screens. It looks up the calculate button, the frequency field
 * and the optional feet/meters buttons in the subclass's layout. It routes their clicks through
 * onClick to the subclass's onCalculateButtonClicked. Subclasses call validateData before
 * getEnteredFrequency, then use getSelectedUnits and getUnitsString to label results. Pressing
 * Enter or Done in the field clicks the calculate button.
 */
package chris.ham.radioTools.calculators;

import android.os.Bundle;
import android.text.InputType;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.Toast;

import chris.ham.radioTools.AppBarActivity;
import chris.ham.radioTools.location.Units;
import chris.ham.radiotools.R;

/**
 * Base class for all radio calculators.
 */
public abstract class CalculatorActivity extends AppBarActivity implements View.OnClickListener {

    /**
     * Feet-to-meters factor for subclasses that compute in feet, e.g. 1.603 ft × 0.3048 = 0.489 m.
     */
    protected static final double METERS_MULTIPLIER = 0.3048;

    private CalculatorBody calculatorBody;
    private EditText frequencyInput;

    private RadioButton radioButtonMeters;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initializeViewObjects();
    }

    /**
     * Overriding subclasses call setContentView before calling super, because every lookup here
     * needs the layout already in place.
     */
    protected void initializeViewObjects() {
        calculatorBody = findViewById(R.id.calculator_body);
        // calculate() only clicks the button, so Enter and Done reach onClick through this
        // listener.
        calculatorBody.setCalculateButtonClickListener(this);

        initializeFrequencyInput();
        initializeRadioButtons();
    }

    private void initializeFrequencyInput() {
        frequencyInput = findViewById(R.id.editText_calculatorInput);
        frequencyInput.setHorizontallyScrolling(true);
        // The text can still fail to parse, e.g. a lone ".", which validateData catches.
        frequencyInput.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
        frequencyInput.setHint(R.string.calc_freqMHz);
        frequencyInput.setOnEditorActionListener((textView, actionId, keyEvent) -> {
            if ((keyEvent != null && keyEvent.getKeyCode() == KeyEvent.KEYCODE_ENTER) || actionId == EditorInfo.IME_ACTION_DONE) {
                calculatorBody.calculate();
            }

            // Returning false lets the editor's default action handling still run after the
            // calculation.
            return false;
        });
    }

    private void initializeRadioButtons() {
        RadioButton standardButton = findViewById(R.id.radioButton_Feet);
        if (standardButton == null) { // return if the view doesn't exist (not all layouts have it)
            return;
        }
        standardButton.setText(R.string.Feet);
        // Feet starts checked, so results default to STANDARD units.
        standardButton.setChecked(true);
        standardButton.setOnClickListener(this);

        radioButtonMeters = findViewById(R.id.radioButton_Meters);
        radioButtonMeters.setText(R.string.Meter);
        radioButtonMeters.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        // Unit clicks also recalculate, so switching between feet and meters updates the results
        // at once, or shows the toast if the field is empty.
        if (id == R.id.radioButton_Feet || id == R.id.radioButton_Meters || id == R.id.calculator_calculateButton) {
            onCalculateButtonClicked();
        }
    }

    public abstract void onCalculateButtonClicked();

    /**
     * To be called before any calculation is performed.
     * @return false if any data is invalid; true otherwise
     */
    public boolean validateData() {
        if (TextUtils.isEmpty(frequencyInput.getText())) {
            Toast.makeText(this, R.string.calc_enterFreq, Toast.LENGTH_SHORT).show();
            return false;
        }
        try {
            // The value is parsed here only to test it; the subclass reads it again after
            // validation passes.
            getEnteredFrequency();
        } catch (NumberFormatException e) {
            Toast.makeText(this, R.string.calc_enterFreq, Toast.LENGTH_SHORT).show();
            return false;
        }
        return true;
    }

    /**
     * To be called only after a successful validation check via {@link #validateData()}.
     *
     * @return The current populated frequency value.
     * @throws NumberFormatException if no value is in the frequency input.
     */
    public double getEnteredFrequency() {
        return Double.parseDouble(frequencyInput.getText().toString());
    }

    public Units getSelectedUnits() {
        // Layouts without the unit buttons always get METRIC.
        if (radioButtonMeters == null || radioButtonMeters.isChecked()) {
            return Units.METRIC;
        } else {
            return Units.STANDARD;
        }
    }

    public String getUnitsString(Units units) {
        return units.getUnitString(this);
    }

}
