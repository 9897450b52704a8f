/*
 * Binds search_contact_list, an AppBar root containing a Button, an EditText and a Spinner. bind
 * looks up the three children in that order and builds the object only when all are present.
 * Otherwise it throws, naming the first absent ID; inflate simply creates the tree and defers to
 * bind.
 */
package chris.ham.radiotools.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import chris.ham.radioTools.views.AppBar;
import chris.ham.radiotools.R;

public final class SearchContactListBinding implements ViewBinding {
  @NonNull
  private final AppBar rootView;

  @NonNull
  public final Button ButtonSearch;

  @NonNull
  public final EditText EditTextSearchKey;

  @NonNull
  public final Spinner SpinnerSearchArea;

  /**
   * Reached only from bind, after all three lookups have succeeded.
   */
  private SearchContactListBinding(@NonNull AppBar rootView, @NonNull Button ButtonSearch,
      @NonNull EditText EditTextSearchKey, @NonNull Spinner SpinnerSearchArea) {
    this.rootView = rootView;
    this.ButtonSearch = ButtonSearch;
    this.EditTextSearchKey = EditTextSearchKey;
    this.SpinnerSearchArea = SpinnerSearchArea;
  }

  @Override
  @NonNull
  public AppBar getRoot() {
    return rootView;
  }

  @NonNull
  public static SearchContactListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SearchContactListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent guides the root's layout params without attaching it. attachToParent then adds
    // the root, and needs a non-null parent.
    View root = inflater.inflate(R.layout.search_contact_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SearchContactListBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first missing view.
    int id;
    missingId: {
      id = R.id.ButtonSearch;
      // Every step assigns id first, so after a break id names the failed lookup. If the Button is
      // present but the EditText is not, the message names EditTextSearchKey.
      Button ButtonSearch = ViewBindings.findChildViewById(rootView, id);
      if (ButtonSearch == null) {
        break missingId;
      }

      id = R.id.EditTextSearchKey;
      EditText EditTextSearchKey = ViewBindings.findChildViewById(rootView, id);
      if (EditTextSearchKey == null) {
        break missingId;
      }

      id = R.id.SpinnerSearchArea;
      Spinner SpinnerSearchArea = ViewBindings.findChildViewById(rootView, id);
      if (SpinnerSearchArea == null) {
        break missingId;
      }

      return new SearchContactListBinding((AppBar) rootView, ButtonSearch, EditTextSearchKey,
          SpinnerSearchArea);
    }
    // The failing ID becomes its full resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
