/*
 * Wraps the contact_log_import layout, whose root is cast to AppBar. No child views are exposed,
 * so bind needs no ID lookups and can never report a missing view.
 */
package chris.ham.radiotools.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import chris.ham.radioTools.views.AppBar;
import chris.ham.radiotools.R;

public final class ContactLogImportBinding implements ViewBinding {
  @NonNull
  private final AppBar rootView;

  private ContactLogImportBinding(@NonNull AppBar rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public AppBar getRoot() {
    return rootView;
  }

  @NonNull
  public static ContactLogImportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContactLogImportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.contact_log_import, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContactLogImportBinding bind(@NonNull View rootView) {
    // @NonNull is not enforced at run time, and casting null succeeds, so without this check a
    // null root would be stored without complaint. The exception names the parameter instead.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ContactLogImportBinding((AppBar) rootView);
  }
}
