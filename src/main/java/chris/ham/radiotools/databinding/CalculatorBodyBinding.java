/*
 * Binds the calculator_body layout: a ScrollView root containing a calculate Button, hint and
 * title TextViews, and a LinearLayout holder. inflate creates the tree and calls bind, which
 * requires all four children. A NullPointerException names the first child not found, following
 * the order button, hint, holder, title.
 */
package chris.ham.radiotools.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import chris.ham.radiotools.R;

public final class CalculatorBodyBinding implements ViewBinding {
  private final ScrollView rootView;

  public final Button calculatorCalculateButton;

  public final TextView calculatorHint;

  /**
   * A LinearLayout container, unlike the other three fields, which are single widgets. It is
   * required by bind like the others.
   */
  public final LinearLayout calculatorLayoutHolder;

  public final TextView calculatorTitle;

  private CalculatorBodyBinding(ScrollView rootView, Button calculatorCalculateButton,
      TextView calculatorHint, LinearLayout calculatorLayoutHolder, TextView calculatorTitle) {
    this.rootView = rootView;
    this.calculatorCalculateButton = calculatorCalculateButton;
    this.calculatorHint = calculatorHint;
    this.calculatorLayoutHolder = calculatorLayoutHolder;
    this.calculatorTitle = calculatorTitle;
  }

  @Override
  public ScrollView getRoot() {
    return rootView;
  }

  public static CalculatorBodyBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToRoot is always false, so the returned view is this layout's ScrollView root, not
   * parent. Attaching requires a non-null parent.
   */
  public static CalculatorBodyBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.calculator_body, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks run in alphabetical field order, not screen order. For example, if both hint and title
   * are missing, the error names calculator_hint.
   */
  public static CalculatorBodyBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.calculator_calculateButton;
      Button calculatorCalculateButton = ViewBindings.findChildViewById(rootView, id);
      if (calculatorCalculateButton == null) {
        break missingId;
      }

      id = R.id.calculator_hint;
      TextView calculatorHint = ViewBindings.findChildViewById(rootView, id);
      if (calculatorHint == null) {
        break missingId;
      }

      id = R.id.calculator_layoutHolder;
      LinearLayout calculatorLayoutHolder = ViewBindings.findChildViewById(rootView, id);
      if (calculatorLayoutHolder == null) {
        break missingId;
      }

      id = R.id.calculator_title;
      TextView calculatorTitle = ViewBindings.findChildViewById(rootView, id);
      if (calculatorTitle == null) {
        break missingId;
      }

      // The root cast to ScrollView comes last, so it fails with ClassCastException only once
      // every child has been found.
      return new CalculatorBodyBinding((ScrollView) rootView, calculatorCalculateButton,
          calculatorHint, calculatorLayoutHolder, calculatorTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
