/*
 * Binds the add_contact_log layout, whose root is an AppBar, to typed fields for its two buttons,
 * ten text inputs and one ScrollView. inflate builds the view tree and defers to bind. bind looks
 * up each child by ID in a fixed order and stops at the first one absent, reporting its resource
 * name in a NullPointerException. All fields are final, so a binding keeps pointing at the tree it
 * was created from.
 */
package chris.ham.radiotools.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ScrollView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import chris.ham.radioTools.views.AppBar;
import chris.ham.radiotools.R;

public final class AddContactLogBinding implements ViewBinding {
  /**
   * Kept private and returned through getRoot, whose return type is AppBar rather than View, so
   * callers need no cast.
   */
  private final AppBar rootView;

  public final Button ButtonCancel;

  public final Button ButtonSaveLog;

  public final EditText EditTextLogComment;

  public final EditText EditTextLogDate;

  public final EditText EditTextLogEnd;

  public final EditText EditTextLogFreq;

  public final EditText EditTextLogLoc;

  public final EditText EditTextLogMode;

  public final EditText EditTextLogSQLrx;

  public final EditText EditTextLogSQLtx;

  public final EditText EditTextLogStart;

  public final EditText EditTextLogStn;

  public final ScrollView ScrollView01;

  /**
   * Private, so instances come only from bind, which passes a non-null view for every argument.
   */
  private AddContactLogBinding(AppBar rootView, Button ButtonCancel, Button ButtonSaveLog,
      EditText EditTextLogComment, EditText EditTextLogDate, EditText EditTextLogEnd,
      EditText EditTextLogFreq, EditText EditTextLogLoc, EditText EditTextLogMode,
      EditText EditTextLogSQLrx, EditText EditTextLogSQLtx, EditText EditTextLogStart,
      EditText EditTextLogStn, ScrollView ScrollView01) {
    this.rootView = rootView;
    this.ButtonCancel = ButtonCancel;
    this.ButtonSaveLog = ButtonSaveLog;
    this.EditTextLogComment = EditTextLogComment;
    this.EditTextLogDate = EditTextLogDate;
    this.EditTextLogEnd = EditTextLogEnd;
    this.EditTextLogFreq = EditTextLogFreq;
    this.EditTextLogLoc = EditTextLogLoc;
    this.EditTextLogMode = EditTextLogMode;
    this.EditTextLogSQLrx = EditTextLogSQLrx;
    this.EditTextLogSQLtx = EditTextLogSQLtx;
    this.EditTextLogStart = EditTextLogStart;
    this.EditTextLogStn = EditTextLogStn;
    this.ScrollView01 = ScrollView01;
  }

  @Override
  public AppBar getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the new root gets no layout parameters from a container and is
   * left unattached.
   */
  public static AddContactLogBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attachToRoot false so the inflater returns the layout's own root, which bind
   * needs, and not the parent. When parent is given it still supplies layout parameters. If
   * attachToParent is true, parent must be non-null, since addView is then called on it.
   */
  public static AddContactLogBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.add_contact_log, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static AddContactLogBinding bind(View rootView) {
    // Set to each ID just before its search. On a break it therefore names exactly the view that
    // was missing.
    int id;
    // Labeled block used as a forward jump. Any failed lookup breaks out to the error path below,
    // and the return inside is reached only if all thirteen lookups succeed.
    missingId: {
      id = R.id.ButtonCancel;
      Button ButtonCancel = ViewBindings.findChildViewById(rootView, id);
      if (ButtonCancel == null) {
        break missingId;
      }

      // Lookups run in field order. If several views are absent, only the earliest in this
      // sequence is reported.
      id = R.id.ButtonSaveLog;
      Button ButtonSaveLog = ViewBindings.findChildViewById(rootView, id);
      if (ButtonSaveLog == null) {
        break missingId;
      }

      id = R.id.EditTextLogComment;
      EditText EditTextLogComment = ViewBindings.findChildViewById(rootView, id);
      if (EditTextLogComment == null) {
        break missingId;
      }

      id = R.id.EditTextLogDate;
      EditText EditTextLogDate = ViewBindings.findChildViewById(rootView, id);
      if (EditTextLogDate == null) {
        break missingId;
      }

      id = R.id.EditTextLogEnd;
      EditText EditTextLogEnd = ViewBindings.findChildViewById(rootView, id);
      if (EditTextLogEnd == null) {
        break missingId;
      }

      id = R.id.EditTextLogFreq;
      EditText EditTextLogFreq = ViewBindings.findChildViewById(rootView, id);
      if (EditTextLogFreq == null) {
        break missingId;
      }

      id = R.id.EditTextLogLoc;
      EditText EditTextLogLoc = ViewBindings.findChildViewById(rootView, id);
      if (EditTextLogLoc == null) {
        break missingId;
      }

      id = R.id.EditTextLogMode;
      EditText EditTextLogMode = ViewBindings.findChildViewById(rootView, id);
      if (EditTextLogMode == null) {
        break missingId;
      }

      id = R.id.EditTextLogSQLrx;
      EditText EditTextLogSQLrx = ViewBindings.findChildViewById(rootView, id);
      if (EditTextLogSQLrx == null) {
        break missingId;
      }

      id = R.id.EditTextLogSQLtx;
      EditText EditTextLogSQLtx = ViewBindings.findChildViewById(rootView, id);
      if (EditTextLogSQLtx == null) {
        break missingId;
      }

      id = R.id.EditTextLogStart;
      EditText EditTextLogStart = ViewBindings.findChildViewById(rootView, id);
      if (EditTextLogStart == null) {
        break missingId;
      }

      id = R.id.EditTextLogStn;
      EditText EditTextLogStn = ViewBindings.findChildViewById(rootView, id);
      if (EditTextLogStn == null) {
        break missingId;
      }

      id = R.id.ScrollView01;
      ScrollView ScrollView01 = ViewBindings.findChildViewById(rootView, id);
      if (ScrollView01 == null) {
        break missingId;
      }

      // The cast to AppBar happens only after every child is found. A wrong root type therefore
      // surfaces as ClassCastException only when all IDs are present.
      return new AddContactLogBinding((AppBar) rootView, ButtonCancel, ButtonSaveLog,
          EditTextLogComment, EditTextLogDate, EditTextLogEnd, EditTextLogFreq, EditTextLogLoc,
          EditTextLogMode, EditTextLogSQLrx, EditTextLogSQLtx, EditTextLogStart, EditTextLogStn,
          ScrollView01);
    }
    // Turns the numeric ID into its full resource name for the message. For example, a missing
    // EditTextLogDate is reported by the name of R.id.EditTextLogDate instead of a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
