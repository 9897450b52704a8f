/*
 * Binds the calculator_vertical layout: an AppBar root with the calculator body, an input field,
 * feet and meters radio buttons, and half-wave and quarter-wave result text views. Inflate builds
 * the tree and calls bind, which resolves the six children in a fixed order and fails on the first
 * absent one. Afterward the public final fields give direct, unchanging references to those views.
 * The first four IDs are the same ones the J-pole and Yagi bindings require.
 */
package chris.ham.radiotools.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import chris.ham.radioTools.calculators.CalculatorBody;
import chris.ham.radioTools.views.AppBar;
import chris.ham.radiotools.R;

public final class CalculatorVerticalBinding implements ViewBinding {
  @NonNull
  private final AppBar rootView;

  @NonNull
  public final CalculatorBody calculatorBody;

  @NonNull
  public final EditText editTextCalculatorInput;

  @NonNull
  public final RadioButton radioButtonFeet;

  @NonNull
  public final RadioButton radioButtonMeters;

  @NonNull
  public final TextView textViewHalfWave;

  @NonNull
  public final TextView textViewQuarterWave;

  private CalculatorVerticalBinding(@NonNull AppBar rootView,
      @NonNull CalculatorBody calculatorBody, @NonNull EditText editTextCalculatorInput,
      @NonNull RadioButton radioButtonFeet, @NonNull RadioButton radioButtonMeters,
      @NonNull TextView textViewHalfWave, @NonNull TextView textViewQuarterWave) {
    this.rootView = rootView;
    this.calculatorBody = calculatorBody;
    this.editTextCalculatorInput = editTextCalculatorInput;
    this.radioButtonFeet = radioButtonFeet;
    this.radioButtonMeters = radioButtonMeters;
    this.textViewHalfWave = textViewHalfWave;
    this.textViewQuarterWave = textViewQuarterWave;
  }

  @Override
  @NonNull
  public AppBar getRoot() {
    return rootView;
  }

  @NonNull
  public static CalculatorVerticalBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with a null parent and no attachment, so the caller must add getRoot() to
    // a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CalculatorVerticalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment stays false here and is done manually below, so bind gets the inflated root and
    // not the parent.
    View root = inflater.inflate(R.layout.calculator_vertical, parent, false);
    if (attachToParent) {
      // Throws if attachToParent is true but parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CalculatorVerticalBinding bind(@NonNull View rootView) {
    // Looks up each required child view in turn; the first missing one breaks out to the error.
    int id;
    // Each lookup overwrites id before it tests the result. After a break, id therefore names
    // exactly the view that was missing, and every view checked before it was found.
    missingId: {
      id = R.id.calculator_body;
      CalculatorBody calculatorBody = ViewBindings.findChildViewById(rootView, id);
      if (calculatorBody == null) {
        break missingId;
      }

      id = R.id.editText_calculatorInput;
      EditText editTextCalculatorInput = ViewBindings.findChildViewById(rootView, id);
      if (editTextCalculatorInput == null) {
        break missingId;
      }

      id = R.id.radioButton_Feet;
      RadioButton radioButtonFeet = ViewBindings.findChildViewById(rootView, id);
      if (radioButtonFeet == null) {
        break missingId;
      }

      id = R.id.radioButton_Meters;
      RadioButton radioButtonMeters = ViewBindings.findChildViewById(rootView, id);
      if (radioButtonMeters == null) {
        break missingId;
      }

      id = R.id.textView_HalfWave;
      TextView textViewHalfWave = ViewBindings.findChildViewById(rootView, id);
      if (textViewHalfWave == null) {
        break missingId;
      }

      id = R.id.textView_QuarterWave;
      TextView textViewQuarterWave = ViewBindings.findChildViewById(rootView, id);
      if (textViewQuarterWave == null) {
        break missingId;
      }

      // Reached only when all six lookups succeed. The cast requires the layout root to be an
      // AppBar.
      return new CalculatorVerticalBinding((AppBar) rootView, calculatorBody,
          editTextCalculatorInput, radioButtonFeet, radioButtonMeters, textViewHalfWave,
          textViewQuarterWave);
    }
    // Resolves the failing ID to its resource name, which is carried in a NullPointerException
    // rather than a more specific type.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
