/*
 * Binds the calculations_units layout, which exposes no child views, only its LinearLayout root.
 */
package chris.ham.radiotools.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;

import chris.ham.radiotools.R;

public final class CalculationsUnitsBinding implements ViewBinding {
  private final LinearLayout rootView;

  private CalculationsUnitsBinding(LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static CalculationsUnitsBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static CalculationsUnitsBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.calculations_units, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * With no children to look up, the only checks are on rootView itself. A null argument is
   * rejected up front with a message naming the parameter, and a non-LinearLayout root fails at
   * the cast.
   */
  public static CalculationsUnitsBinding bind(View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new CalculationsUnitsBinding((LinearLayout) rootView);
  }
}
