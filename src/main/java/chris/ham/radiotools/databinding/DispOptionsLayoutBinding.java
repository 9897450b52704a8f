/*
 * Binds the disp_options_layout layout: an AppBar root holding four Buttons and ten CheckBoxes,
 * all found by ID. bind checks the fourteen IDs in declaration order, buttons first, and stops at
 * the first absent view, throwing with its resource name. When all are found, it casts the root
 * and passes every view to the private constructor, which keeps them in public final fields.
 */
package chris.ham.radiotools.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import chris.ham.radioTools.views.AppBar;
import chris.ham.radiotools.R;

public final class DispOptionsLayoutBinding implements ViewBinding {
  /**
   * Reached through getRoot, whose AppBar return type spares callers a cast.
   */
  @NonNull
  private final AppBar rootView;

  /**
   * The four Buttons come first in fields, parameters and lookups alike, so their checks run
   * before any CheckBox lookup.
   */
  @NonNull
  public final Button ButtonCheckAll;

  @NonNull
  public final Button ButtonCheckNone;

  @NonNull
  public final Button ButtonDiscardDispSettings;

  @NonNull
  public final Button ButtonSaveDispSettings;

  /**
   * Ten CheckBoxes follow. The binding itself never reads or changes their checked state; it only
   * holds the references.
   */
  @NonNull
  public final CheckBox CheckBoxComments;

  @NonNull
  public final CheckBox CheckBoxDate;

  @NonNull
  public final CheckBox CheckBoxEndTime;

  @NonNull
  public final CheckBox CheckBoxFrequency;

  @NonNull
  public final CheckBox CheckBoxLocation;

  @NonNull
  public final CheckBox CheckBoxMode;

  @NonNull
  public final CheckBox CheckBoxMyQSL;

  @NonNull
  public final CheckBox CheckBoxStartTime;

  @NonNull
  public final CheckBox CheckBoxStation;

  @NonNull
  public final CheckBox CheckBoxTheirQSL;

  /**
   * Parameters of one type sit side by side, four Buttons then ten CheckBoxes. Swapping two of a
   * kind in the call from bind would compile and silently point, say, CheckBoxDate at the view
   * meant for CheckBoxEndTime.
   */
  private DispOptionsLayoutBinding(@NonNull AppBar rootView, @NonNull Button ButtonCheckAll,
      @NonNull Button ButtonCheckNone, @NonNull Button ButtonDiscardDispSettings,
      @NonNull Button ButtonSaveDispSettings, @NonNull CheckBox CheckBoxComments,
      @NonNull CheckBox CheckBoxDate, @NonNull CheckBox CheckBoxEndTime,
      @NonNull CheckBox CheckBoxFrequency, @NonNull CheckBox CheckBoxLocation,
      @NonNull CheckBox CheckBoxMode, @NonNull CheckBox CheckBoxMyQSL,
      @NonNull CheckBox CheckBoxStartTime, @NonNull CheckBox CheckBoxStation,
      @NonNull CheckBox CheckBoxTheirQSL) {
    this.rootView = rootView;
    this.ButtonCheckAll = ButtonCheckAll;
    this.ButtonCheckNone = ButtonCheckNone;
    this.ButtonDiscardDispSettings = ButtonDiscardDispSettings;
    this.ButtonSaveDispSettings = ButtonSaveDispSettings;
    this.CheckBoxComments = CheckBoxComments;
    this.CheckBoxDate = CheckBoxDate;
    this.CheckBoxEndTime = CheckBoxEndTime;
    this.CheckBoxFrequency = CheckBoxFrequency;
    this.CheckBoxLocation = CheckBoxLocation;
    this.CheckBoxMode = CheckBoxMode;
    this.CheckBoxMyQSL = CheckBoxMyQSL;
    this.CheckBoxStartTime = CheckBoxStartTime;
    this.CheckBoxStation = CheckBoxStation;
    this.CheckBoxTheirQSL = CheckBoxTheirQSL;
  }

  @Override
  @NonNull
  public AppBar getRoot() {
    return rootView;
  }

  @NonNull
  public static DispOptionsLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DispOptionsLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false defers attachment to the flag below; a true flag with a null parent makes addView
    // throw.
    View root = inflater.inflate(R.layout.disp_options_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DispOptionsLayoutBinding bind(@NonNull View rootView) {
    int id;
    // id is assigned before each lookup and declared outside the labeled block, so after a break
    // it still holds the failed ID. With ButtonCheckNone and CheckBoxMode both absent, the second
    // lookup breaks and only ButtonCheckNone is reported.
    missingId: {
      id = R.id.ButtonCheckAll;
      Button ButtonCheckAll = ViewBindings.findChildViewById(rootView, id);
      if (ButtonCheckAll == null) {
        break missingId;
      }

      id = R.id.ButtonCheckNone;
      Button ButtonCheckNone = ViewBindings.findChildViewById(rootView, id);
      if (ButtonCheckNone == null) {
        break missingId;
      }

      id = R.id.ButtonDiscardDispSettings;
      Button ButtonDiscardDispSettings = ViewBindings.findChildViewById(rootView, id);
      if (ButtonDiscardDispSettings == null) {
        break missingId;
      }

      id = R.id.ButtonSaveDispSettings;
      Button ButtonSaveDispSettings = ViewBindings.findChildViewById(rootView, id);
      if (ButtonSaveDispSettings == null) {
        break missingId;
      }

      id = R.id.CheckBoxComments;
      CheckBox CheckBoxComments = ViewBindings.findChildViewById(rootView, id);
      if (CheckBoxComments == null) {
        break missingId;
      }

      id = R.id.CheckBoxDate;
      CheckBox CheckBoxDate = ViewBindings.findChildViewById(rootView, id);
      if (CheckBoxDate == null) {
        break missingId;
      }

      id = R.id.CheckBoxEndTime;
      CheckBox CheckBoxEndTime = ViewBindings.findChildViewById(rootView, id);
      if (CheckBoxEndTime == null) {
        break missingId;
      }

      id = R.id.CheckBoxFrequency;
      CheckBox CheckBoxFrequency = ViewBindings.findChildViewById(rootView, id);
      if (CheckBoxFrequency == null) {
        break missingId;
      }

      id = R.id.CheckBoxLocation;
      CheckBox CheckBoxLocation = ViewBindings.findChildViewById(rootView, id);
      if (CheckBoxLocation == null) {
        break missingId;
      }

      id = R.id.CheckBoxMode;
      CheckBox CheckBoxMode = ViewBindings.findChildViewById(rootView, id);
      if (CheckBoxMode == null) {
        break missingId;
      }

      id = R.id.CheckBoxMyQSL;
      CheckBox CheckBoxMyQSL = ViewBindings.findChildViewById(rootView, id);
      if (CheckBoxMyQSL == null) {
        break missingId;
      }

      id = R.id.CheckBoxStartTime;
      CheckBox CheckBoxStartTime = ViewBindings.findChildViewById(rootView, id);
      if (CheckBoxStartTime == null) {
        break missingId;
      }

      id = R.id.CheckBoxStation;
      CheckBox CheckBoxStation = ViewBindings.findChildViewById(rootView, id);
      if (CheckBoxStation == null) {
        break missingId;
      }

      // Fourteenth and last lookup; only when it succeeds does control reach the constructor call.
      id = R.id.CheckBoxTheirQSL;
      CheckBox CheckBoxTheirQSL = ViewBindings.findChildViewById(rootView, id);
      if (CheckBoxTheirQSL == null) {
        break missingId;
      }

      // The AppBar cast happens after all children are found, so missing views are reported before
      // a wrong root type throws ClassCastException.
      return new DispOptionsLayoutBinding((AppBar) rootView, ButtonCheckAll, ButtonCheckNone,
          ButtonDiscardDispSettings, ButtonSaveDispSettings, CheckBoxComments, CheckBoxDate,
          CheckBoxEndTime, CheckBoxFrequency, CheckBoxLocation, CheckBoxMode, CheckBoxMyQSL,
          CheckBoxStartTime, CheckBoxStation, CheckBoxTheirQSL);
    }
    // The message names the failed view by its full resource name, for example one ending in
    // id/CheckBoxTheirQSL.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
