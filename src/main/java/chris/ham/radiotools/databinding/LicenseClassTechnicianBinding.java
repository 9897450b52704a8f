/*
 * Holds the root LinearLayout of the license_class_technician layout, built by inflating it or by
 * binding a view the caller already has. No child views are looked up, so bind only checks for
 * null and casts.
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

public final class LicenseClassTechnicianBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private LicenseClassTechnicianBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LicenseClassTechnicianBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LicenseClassTechnicianBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the root's layout params here. The root is added to the parent
    // afterwards, only when attachToParent is true, and that case needs parent to be non-null.
    View root = inflater.inflate(R.layout.license_class_technician, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LicenseClassTechnicianBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new LicenseClassTechnicianBinding((LinearLayout) rootView);
  }
}
