/*
 * Binds the auto_fill_dialog layout, a LinearLayout holding a single CheckBox. bind requires that
 * checkbox and throws a NullPointerException naming its ID when it is missing.
 */
package chris.ham.radiotools.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import chris.ham.radiotools.R;

public final class AutoFillDialogBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final CheckBox CheckBoxAddContactDialog;

  private AutoFillDialogBinding(LinearLayout rootView, CheckBox CheckBoxAddContactDialog) {
    this.rootView = rootView;
    this.CheckBoxAddContactDialog = CheckBoxAddContactDialog;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root is not attached and takes no layout parameters from a
   * container.
   */
  public static AutoFillDialogBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static AutoFillDialogBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.auto_fill_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Only one child is required. If it is missing, id still holds R.id.CheckBoxAddContactDialog,
   * and that name goes into the thrown message.
   */
  public static AutoFillDialogBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.CheckBoxAddContactDialog;
      CheckBox CheckBoxAddContactDialog = ViewBindings.findChildViewById(rootView, id);
      if (CheckBoxAddContactDialog == null) {
        break missingId;
      }

      // The root must be a LinearLayout. Any other type throws ClassCastException here after the
      // checkbox is found.
      return new AutoFillDialogBinding((LinearLayout) rootView, CheckBoxAddContactDialog);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
