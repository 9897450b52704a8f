/*
 * Binds the calculator_band layout, an AppBar root holding a CalculatorBody, an EditText for input
 * and a TextView for the result. inflate builds the tree and passes it to bind. bind finds the
 * three children by ID, in declaration order, and throws a NullPointerException naming the first
 * absent one.
 */
package chris.ham.radiotools.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import chris.ham.radioTools.calculators.CalculatorBody;
import chris.ham.radioTools.views.AppBar;
import chris.ham.radiotools.R;

public final class CalculatorBandBinding implements ViewBinding {
  private final AppBar rootView;

  /**
   * A custom view type that is found by ID like the standard widgets. If the view under
   * calculator_body is of another class, the assignment in bind throws ClassCastException.
   */
  public final CalculatorBody calculatorBody;

  public final EditText editTextCalculatorInput;

  public final TextView textViewWavelengthResult;

  private CalculatorBandBinding(AppBar rootView, CalculatorBody calculatorBody,
      EditText editTextCalculatorInput, TextView textViewWavelengthResult) {
    this.rootView = rootView;
    this.calculatorBody = calculatorBody;
    this.editTextCalculatorInput = editTextCalculatorInput;
    this.textViewWavelengthResult = textViewWavelengthResult;
  }

  @Override
  public AppBar getRoot() {
    return rootView;
  }

  public static CalculatorBandBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates without attaching so that bind receives the layout root. With attachToParent true,
   * parent must be non-null.
   */
  public static CalculatorBandBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.calculator_band, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Finding calculator_body first means a layout lacking all three children reports
   * calculator_body.
   */
  public static CalculatorBandBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.calculator_body;
      CalculatorBody calculatorBody = ViewBindings.findChildViewById(rootView, id);
      if (calculatorBody == null) {
        break missingId;
      }

      // The same ID name, editText_calculatorInput, is also looked up by CalculatorDipoleBinding.
      // Each binding searches only under the root it is given.
      id = R.id.editText_calculatorInput;
      EditText editTextCalculatorInput = ViewBindings.findChildViewById(rootView, id);
      if (editTextCalculatorInput == null) {
        break missingId;
      }

      id = R.id.textView_wavelengthResult;
      TextView textViewWavelengthResult = ViewBindings.findChildViewById(rootView, id);
      if (textViewWavelengthResult == null) {
        break missingId;
      }

      // The root is cast to AppBar only after all lookups pass. A wrong root type therefore throws
      // ClassCastException, not the missing-view error.
      return new CalculatorBandBinding((AppBar) rootView, calculatorBody, editTextCalculatorInput,
          textViewWavelengthResult);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
