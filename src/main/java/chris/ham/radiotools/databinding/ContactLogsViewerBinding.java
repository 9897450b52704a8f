/*
 * Binds the contact_logs_viewer layout: an AppBar root with one ListView found by ID beneath it.
 * The inflate overloads create the tree and delegate to bind. If the list is absent, bind fails
 * with its resource name; otherwise it casts the root and stores both references.
 */
package chris.ham.radiotools.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import chris.ham.radioTools.views.AppBar;
import chris.ham.radiotools.R;

public final class ContactLogsViewerBinding implements ViewBinding {
  @NonNull
  private final AppBar rootView;

  @NonNull
  public final ListView listViewShowAllContactLogs;

  private ContactLogsViewerBinding(@NonNull AppBar rootView,
      @NonNull ListView listViewShowAllContactLogs) {
    this.rootView = rootView;
    this.listViewShowAllContactLogs = listViewShowAllContactLogs;
  }

  @Override
  @NonNull
  public AppBar getRoot() {
    return rootView;
  }

  @NonNull
  public static ContactLogsViewerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContactLogsViewerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout parameters only; attaching waits for attachToParent, which needs a
    // non-null parent when true.
    View root = inflater.inflate(R.layout.contact_logs_viewer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContactLogsViewerBinding bind(@NonNull View rootView) {
    int id;
    // With a single lookup, a break can only mean listView_showAllContactLogs is absent, and id
    // already holds that ID for the message.
    missingId: {
      id = R.id.listView_showAllContactLogs;
      ListView listViewShowAllContactLogs = ViewBindings.findChildViewById(rootView, id);
      if (listViewShowAllContactLogs == null) {
        break missingId;
      }

      // The cast throws ClassCastException when the root is not an AppBar.
      return new ContactLogsViewerBinding((AppBar) rootView, listViewShowAllContactLogs);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
