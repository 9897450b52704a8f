/*
 * Wraps the license_class_advanced layout as a binding whose only member is its LinearLayout root.
 * Callers reach its content only through getRoot, and bind does no child lookups.
 */
package chris.ham.radiotools.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import chris.ham.radiotools.R;

public final class LicenseClassAdvancedBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private LicenseClassAdvancedBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LicenseClassAdvancedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LicenseClassAdvancedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment follows attachToParent alone, which needs a non-null parent when true.
    View root = inflater.inflate(R.layout.license_class_advanced, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LicenseClassAdvancedBinding bind(@NonNull View rootView) {
    // A null root would otherwise pass the cast and be stored, since @NonNull is not checked at
    // run time.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the root is not a LinearLayout.
    return new LicenseClassAdvancedBinding((LinearLayout) rootView);
  }
}
