/*
 * Binds the calculator_dipole layout: an AppBar root holding a CalculatorBody, an input EditText,
 * feet and meters RadioButtons, and three result TextViews. inflate creates the tree and passes it
 * to bind, which looks up all seven children in a fixed order. If any child is absent, bind throws
 * a NullPointerException with the resource name of the first one not found, and no binding is
 * created.
 */
package chris.ham.radiotools.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import chris.ham.radioTools.calculators.CalculatorBody;
import chris.ham.radioTools.views.AppBar;
import chris.ham.radiotools.R;

public final class CalculatorDipoleBinding implements ViewBinding {
  private final AppBar rootView;

  /**
   * Found by the same calculator_body ID that CalculatorBandBinding uses. A view of another class
   * under that ID throws ClassCastException in bind.
   */
  public final CalculatorBody calculatorBody;

  public final EditText editTextCalculatorInput;

  /**
   * Both radio buttons are required separately. bind does not check how they are grouped, only
   * that each exists.
   */
  public final RadioButton radioButtonFeet;

  public final RadioButton radioButtonMeters;

  /**
   * The three result views are looked up as left, overall, then right. That is their order in the
   * error path too.
   */
  public final TextView textViewDipoleLeft;

  public final TextView textViewDipoleOverall;

  public final TextView textViewDipoleRight;

  /**
   * Private, so a binding exists only once bind has found all seven children non-null.
   */
  private CalculatorDipoleBinding(AppBar rootView, CalculatorBody calculatorBody,
      EditText editTextCalculatorInput, RadioButton radioButtonFeet, RadioButton radioButtonMeters,
      TextView textViewDipoleLeft, TextView textViewDipoleOverall, TextView textViewDipoleRight) {
    this.rootView = rootView;
    this.calculatorBody = calculatorBody;
    this.editTextCalculatorInput = editTextCalculatorInput;
    this.radioButtonFeet = radioButtonFeet;
    this.radioButtonMeters = radioButtonMeters;
    this.textViewDipoleLeft = textViewDipoleLeft;
    this.textViewDipoleOverall = textViewDipoleOverall;
    this.textViewDipoleRight = textViewDipoleRight;
  }

  @Override
  public AppBar getRoot() {
    return rootView;
  }

  /**
   * Inflates with a null parent, so the root is neither attached nor given layout parameters from
   * a container.
   */
  public static CalculatorDipoleBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates unattached so bind gets the layout root. If attachToParent is true and parent is
   * null, addView throws.
   */
  public static CalculatorDipoleBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.calculator_dipole, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * id is reassigned before each of the seven searches. When a break occurs, it identifies exactly
   * the view that was missing.
   */
  public static CalculatorDipoleBinding bind(View rootView) {
    int id;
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

      // From here on the lookups are specific to this layout. Before this point they match
      // CalculatorBandBinding's first two.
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

      id = R.id.textView_Dipole_left;
      TextView textViewDipoleLeft = ViewBindings.findChildViewById(rootView, id);
      if (textViewDipoleLeft == null) {
        break missingId;
      }

      id = R.id.textView_Dipole_overall;
      TextView textViewDipoleOverall = ViewBindings.findChildViewById(rootView, id);
      if (textViewDipoleOverall == null) {
        break missingId;
      }

      id = R.id.textView_Dipole_right;
      TextView textViewDipoleRight = ViewBindings.findChildViewById(rootView, id);
      if (textViewDipoleRight == null) {
        break missingId;
      }

      // The root is cast to AppBar only after every child is present. A wrong root type fails with
      // ClassCastException and never reaches the missing-view message.
      return new CalculatorDipoleBinding((AppBar) rootView, calculatorBody, editTextCalculatorInput,
          radioButtonFeet, radioButtonMeters, textViewDipoleLeft, textViewDipoleOverall,
          textViewDipoleRight);
    }
    // Resolving the name here keeps the thrown message readable. For example, a missing right
    // label is reported by the name of R.id.textView_Dipole_right.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
