/*
 * Wraps an inflated license_class_general layout with a LinearLayout root. Both inflate overloads
 * end in bind, and the finished object only hands back that root through getRoot.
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

public final class LicenseClassGeneralBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private LicenseClassGeneralBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LicenseClassGeneralBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LicenseClassGeneralBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets the parent but attachToRoot false, so it sizes the root for that parent
    // without adding it. Attaching happens afterwards, so attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.license_class_general, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LicenseClassGeneralBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the view is not a LinearLayout.
    return new LicenseClassGeneralBinding((LinearLayout) rootView);
  }
}
