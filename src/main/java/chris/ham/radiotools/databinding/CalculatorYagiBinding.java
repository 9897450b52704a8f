/*
 * Binds the calculator_yagi layout: an AppBar root with the calculator body, an input field, feet
 * and meters radio buttons, and four result text views for director, driven, reflector and
 * spacing. Inflate creates the tree and calls bind, which checks the eight children in a fixed
 * order. Bind either builds the instance or throws with the resource name of the first one absent.
 * The public final fields are assigned once in the constructor and give callers direct access to
 * those views.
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

public final class CalculatorYagiBinding implements ViewBinding {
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

  /**
   * The four result views start here. Their IDs use underscores, such as textView_Yagi_Director,
   * while the field names are camel case.
   */
  @NonNull
  public final TextView textViewYagiDirector;

  @NonNull
  public final TextView textViewYagiDriven;

  @NonNull
  public final TextView textViewYagiReflector;

  @NonNull
  public final TextView textViewYagiSpacing;

  /**
   * Private, called only from bind once all eight children are non-null, with arguments in the
   * same order as the lookups.
   */
  private CalculatorYagiBinding(@NonNull AppBar rootView, @NonNull CalculatorBody calculatorBody,
      @NonNull EditText editTextCalculatorInput, @NonNull RadioButton radioButtonFeet,
      @NonNull RadioButton radioButtonMeters, @NonNull TextView textViewYagiDirector,
      @NonNull TextView textViewYagiDriven, @NonNull TextView textViewYagiReflector,
      @NonNull TextView textViewYagiSpacing) {
    this.rootView = rootView;
    this.calculatorBody = calculatorBody;
    this.editTextCalculatorInput = editTextCalculatorInput;
    this.radioButtonFeet = radioButtonFeet;
    this.radioButtonMeters = radioButtonMeters;
    this.textViewYagiDirector = textViewYagiDirector;
    this.textViewYagiDriven = textViewYagiDriven;
    this.textViewYagiReflector = textViewYagiReflector;
    this.textViewYagiSpacing = textViewYagiSpacing;
  }

  @Override
  @NonNull
  public AppBar getRoot() {
    return rootView;
  }

  @NonNull
  public static CalculatorYagiBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached with no parent, so the root gets no layout parameters from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CalculatorYagiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is only a source of layout parameters here. Attaching is done below so that bind
    // always receives the inflated root.
    View root = inflater.inflate(R.layout.calculator_yagi, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CalculatorYagiBinding bind(@NonNull View rootView) {
    // Looks up each required child view in turn; the first missing one breaks out to the error.
    int id;
    // The first four lookups use the same IDs as the J-pole and vertical bindings. The last four
    // are specific to this layout. If several views are missing, only the first in this order is
    // reported.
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

      id = R.id.textView_Yagi_Director;
      TextView textViewYagiDirector = ViewBindings.findChildViewById(rootView, id);
      if (textViewYagiDirector == null) {
        break missingId;
      }

      id = R.id.textView_Yagi_Driven;
      TextView textViewYagiDriven = ViewBindings.findChildViewById(rootView, id);
      if (textViewYagiDriven == null) {
        break missingId;
      }

      id = R.id.textView_Yagi_Reflector;
      TextView textViewYagiReflector = ViewBindings.findChildViewById(rootView, id);
      if (textViewYagiReflector == null) {
        break missingId;
      }

      id = R.id.textView_Yagi_Spacing;
      TextView textViewYagiSpacing = ViewBindings.findChildViewById(rootView, id);
      if (textViewYagiSpacing == null) {
        break missingId;
      }

      // Reached only after every lookup succeeds. The root cast can still throw ClassCastException
      // if the root is not an AppBar.
      return new CalculatorYagiBinding((AppBar) rootView, calculatorBody, editTextCalculatorInput,
          radioButtonFeet, radioButtonMeters, textViewYagiDirector, textViewYagiDriven,
          textViewYagiReflector, textViewYagiSpacing);
    }
    // Converts the failing numeric ID back to a resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
