/*
 * Binds the contact_logs_main layout: a FrameLayout root with four buttons and a FrameLayout named
 * container found by ID beneath it. bind checks the five IDs in a fixed order and stops at the
 * first absent one, throwing with its resource name. When all five are found, it casts the root
 * and stores six final references.
 */
package chris.ham.radiotools.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import chris.ham.radiotools.R;

public final class ContactLogsMainBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final Button buttonAddLog;

  @NonNull
  public final Button buttonFindLog;

  @NonNull
  public final Button buttonQCodes;

  @NonNull
  public final Button buttonShowAllLogs;

  /**
   * container comes from an ID lookup while rootView comes from the cast. Both are FrameLayout, so
   * the compiler would not catch them swapped in the constructor call.
   */
  @NonNull
  public final FrameLayout container;

  private ContactLogsMainBinding(@NonNull FrameLayout rootView, @NonNull Button buttonAddLog,
      @NonNull Button buttonFindLog, @NonNull Button buttonQCodes,
      @NonNull Button buttonShowAllLogs, @NonNull FrameLayout container) {
    this.rootView = rootView;
    this.buttonAddLog = buttonAddLog;
    this.buttonFindLog = buttonFindLog;
    this.buttonQCodes = buttonQCodes;
    this.buttonShowAllLogs = buttonShowAllLogs;
    this.container = container;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContactLogsMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContactLogsMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps inflate from attaching; the flag below decides, and parent must be non-null when
    // it is true.
    View root = inflater.inflate(R.layout.contact_logs_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContactLogsMainBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order and the first failure wins. If button_FindLog and container are
    // both absent, id holds button_FindLog when control leaves the block, so only that name is
    // reported.
    missingId: {
      id = R.id.button_AddLog;
      Button buttonAddLog = ViewBindings.findChildViewById(rootView, id);
      if (buttonAddLog == null) {
        break missingId;
      }

      id = R.id.button_FindLog;
      Button buttonFindLog = ViewBindings.findChildViewById(rootView, id);
      if (buttonFindLog == null) {
        break missingId;
      }

      id = R.id.button_QCodes;
      Button buttonQCodes = ViewBindings.findChildViewById(rootView, id);
      if (buttonQCodes == null) {
        break missingId;
      }

      id = R.id.button_ShowAllLogs;
      Button buttonShowAllLogs = ViewBindings.findChildViewById(rootView, id);
      if (buttonShowAllLogs == null) {
        break missingId;
      }

      id = R.id.container;
      FrameLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      // Reached only after all five lookups succeed; a root that is not a FrameLayout then fails
      // the cast with ClassCastException.
      return new ContactLogsMainBinding((FrameLayout) rootView, buttonAddLog, buttonFindLog,
          buttonQCodes, buttonShowAllLogs, container);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
