/*
 * Binds the license_class_novice layout, whose root is a LinearLayout and which exposes no child
 * views. The one-argument inflate delegates to the three-argument one, which inflates and then
 * calls bind.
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

public final class LicenseClassNoviceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private LicenseClassNoviceBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LicenseClassNoviceBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no parent-based layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LicenseClassNoviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.license_class_novice, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LicenseClassNoviceBinding bind(@NonNull View rootView) {
    // The null check runs at run time because @NonNull is only an annotation and does not stop a
    // null argument.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new LicenseClassNoviceBinding((LinearLayout) rootView);
  }
}
