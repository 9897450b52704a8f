/*
 * Binds the call_sign_search layout: an AppBar root holding a call-sign text field, a search
 * button and a FrameLayout container. Inflate builds the tree and calls bind, which finds the
 * three children in order and throws on the first absent one. The resulting public final fields
 * stay fixed for the binding's lifetime.
 */
package chris.ham.radiotools.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import chris.ham.radioTools.views.AppBar;
import chris.ham.radiotools.R;

/**
 * This Layout contains AppBar
 * <ul>
 * <li>User Input CallSign `{@code EditTextCallsignSearch}</li>
 * <li>Search Button `{@code ButtonSearch}</li>
 * </ul>
 */
public final class CallSignSearchBinding implements ViewBinding {
  @NonNull
  private final AppBar rootView;

  @NonNull
  public final Button ButtonSearch;

  /**
   * Text edit field for callsign search
   */
  @NonNull
  public final EditText EditTextCallsignSearch;

  @NonNull
  public final FrameLayout contentMainContainer;

  /**
   * Private, reached only from bind once all three children are non-null.
   */
  private CallSignSearchBinding(@NonNull AppBar rootView, @NonNull Button ButtonSearch,
      @NonNull EditText EditTextCallsignSearch, @NonNull FrameLayout contentMainContainer) {
    this.rootView = rootView;
    this.ButtonSearch = ButtonSearch;
    this.EditTextCallsignSearch = EditTextCallsignSearch;
    this.contentMainContainer = contentMainContainer;
  }

  @Override
  @NonNull
  public AppBar getRoot() {
    return rootView;
  }

  @NonNull
  public static CallSignSearchBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached with no parent, so the caller attaches getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CallSignSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is kept false and done manually so bind receives the inflated root rather than
    // the parent.
    View root = inflater.inflate(R.layout.call_sign_search, parent, false);
    if (attachToParent) {
      // Throws if attachToParent is true and parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CallSignSearchBinding bind(@NonNull View rootView) {
    // Looks up each required child view in turn; the first missing one breaks out to the error.
    int id;
    // If the search button is missing, id still holds R.id.ButtonSearch at the break, so the
    // message names that ID even when the other two are also absent.
    missingId: {
      id = R.id.ButtonSearch;
      Button ButtonSearch = ViewBindings.findChildViewById(rootView, id);
      if (ButtonSearch == null) {
        break missingId;
      }

      id = R.id.EditTextCallsignSearch;
      EditText EditTextCallsignSearch = ViewBindings.findChildViewById(rootView, id);
      if (EditTextCallsignSearch == null) {
        break missingId;
      }

      id = R.id.contentMainContainer;
      FrameLayout contentMainContainer = ViewBindings.findChildViewById(rootView, id);
      if (contentMainContainer == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout root is not an AppBar.
      return new CallSignSearchBinding((AppBar) rootView, ButtonSearch, EditTextCallsignSearch,
          contentMainContainer);
    }
    // Maps the failing numeric ID to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
