/*
 * Wraps the inflated calculator_j_pole layout so callers get typed references to its calculator
 * body, input field, feet and meters radio buttons, and four result text views. Both inflate
 * methods build the view tree from the layout resource and pass it to bind. Bind resolves every
 * child once, then either builds the instance or throws an exception naming the first absent ID.
 * Callers place the tree with getRoot and use the public final fields, which never change after
 * construction.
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

public final class CalculatorJPoleBinding implements ViewBinding {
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
  public final TextView textViewJpoleFeed;

  @NonNull
  public final TextView textViewJpoleMain;

  @NonNull
  public final TextView textViewJpoleSpace;

  @NonNull
  public final TextView textViewJpoleStub;

  /**
   * Private, so instances come only from bind, after every child has been found non-null.
   */
  private CalculatorJPoleBinding(@NonNull AppBar rootView, @NonNull CalculatorBody calculatorBody,
      @NonNull EditText editTextCalculatorInput, @NonNull RadioButton radioButtonFeet,
      @NonNull RadioButton radioButtonMeters, @NonNull TextView textViewJpoleFeed,
      @NonNull TextView textViewJpoleMain, @NonNull TextView textViewJpoleSpace,
      @NonNull TextView textViewJpoleStub) {
    this.rootView = rootView;
    this.calculatorBody = calculatorBody;
    this.editTextCalculatorInput = editTextCalculatorInput;
    this.radioButtonFeet = radioButtonFeet;
    this.radioButtonMeters = radioButtonMeters;
    this.textViewJpoleFeed = textViewJpoleFeed;
    this.textViewJpoleMain = textViewJpoleMain;
    this.textViewJpoleSpace = textViewJpoleSpace;
    this.textViewJpoleStub = textViewJpoleStub;
  }

  @Override
  @NonNull
  public AppBar getRoot() {
    return rootView;
  }

  @NonNull
  public static CalculatorJPoleBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout parameters from a container and is
    // attached nowhere until the caller adds getRoot().
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CalculatorJPoleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is passed so the inflater can build layout parameters for the root. Attaching is
    // hard-coded to false because with true the inflater returns the parent, not the root that
    // bind needs.
    View root = inflater.inflate(R.layout.calculator_j_pole, parent, false);
    if (attachToParent) {
      // This is reached only when attachToParent is true, and then parent must be non-null or this
      // call throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CalculatorJPoleBinding bind(@NonNull View rootView) {
    // Looks up each required child view in turn; the first missing one breaks out to the error.
    int id;
    // Control reaches the end of this labeled block only through a break, and id still holds the
    // ID that failed. For example, if the meters button is absent, id equals
    // R.id.radioButton_Meters when control leaves.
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

      id = R.id.textView_Jpole_Feed;
      TextView textViewJpoleFeed = ViewBindings.findChildViewById(rootView, id);
      if (textViewJpoleFeed == null) {
        break missingId;
      }

      id = R.id.textView_Jpole_Main;
      TextView textViewJpoleMain = ViewBindings.findChildViewById(rootView, id);
      if (textViewJpoleMain == null) {
        break missingId;
      }

      id = R.id.textView_Jpole_Space;
      TextView textViewJpoleSpace = ViewBindings.findChildViewById(rootView, id);
      if (textViewJpoleSpace == null) {
        break missingId;
      }

      id = R.id.textView_Jpole_Stub;
      TextView textViewJpoleStub = ViewBindings.findChildViewById(rootView, id);
      if (textViewJpoleStub == null) {
        break missingId;
      }

      // Reached only after all eight lookups succeed. The cast requires the layout root to be an
      // AppBar; any other root type throws ClassCastException here even when every child exists.
      return new CalculatorJPoleBinding((AppBar) rootView, calculatorBody, editTextCalculatorInput,
          radioButtonFeet, radioButtonMeters, textViewJpoleFeed, textViewJpoleMain,
          textViewJpoleSpace, textViewJpoleStub);
    }
    // Turns the numeric ID into its resource name so the exception message identifies the missing
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
