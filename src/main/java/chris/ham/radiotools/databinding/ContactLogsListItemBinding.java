/*
 * Binds the contact_logs_list_item layout: a LinearLayout root with twenty TextViews declared in
 * pairs, each followed by a field whose name ends in Label. Either inflate overload builds the
 * tree and passes it to bind. bind looks up all twenty IDs in declaration order and stops at the
 * first absent one, throwing with its resource name. Otherwise it casts the root and hands every
 * view to the private constructor, whose final fields callers then use.
 */
package chris.ham.radiotools.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import chris.ham.radiotools.R;

public final class ContactLogsListItemBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, which returns it as LinearLayout so callers need no
   * cast.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Declaration order here matches both the constructor parameters and the lookup order in bind.
   */
  @NonNull
  public final TextView ListTextViewComments;

  @NonNull
  public final TextView ListTextViewCommentsLabel;

  @NonNull
  public final TextView ListTextViewDate;

  @NonNull
  public final TextView ListTextViewDateLabel;

  @NonNull
  public final TextView ListTextViewEnd;

  @NonNull
  public final TextView ListTextViewEndLabel;

  @NonNull
  public final TextView ListTextViewFreq;

  @NonNull
  public final TextView ListTextViewFreqLabel;

  @NonNull
  public final TextView ListTextViewLoc;

  @NonNull
  public final TextView ListTextViewLocationLabel;

  @NonNull
  public final TextView ListTextViewMYqsl;

  @NonNull
  public final TextView ListTextViewMYqslLabel;

  @NonNull
  public final TextView ListTextViewMode;

  @NonNull
  public final TextView ListTextViewModeLabel;

  @NonNull
  public final TextView ListTextViewStart;

  @NonNull
  public final TextView ListTextViewStartLabel;

  @NonNull
  public final TextView ListTextViewStation;

  @NonNull
  public final TextView ListTextViewStationLabel;

  @NonNull
  public final TextView ListTextViewTheirQSL;

  @NonNull
  public final TextView ListTextViewTheirQSLLabel;

  /**
   * All twenty parameters share the type TextView, so the compiler cannot catch a swapped
   * argument. The call in bind must list them in exactly this order, or for example the date text
   * view would land in the date label field.
   */
  private ContactLogsListItemBinding(@NonNull LinearLayout rootView,
      @NonNull TextView ListTextViewComments, @NonNull TextView ListTextViewCommentsLabel,
      @NonNull TextView ListTextViewDate, @NonNull TextView ListTextViewDateLabel,
      @NonNull TextView ListTextViewEnd, @NonNull TextView ListTextViewEndLabel,
      @NonNull TextView ListTextViewFreq, @NonNull TextView ListTextViewFreqLabel,
      @NonNull TextView ListTextViewLoc, @NonNull TextView ListTextViewLocationLabel,
      @NonNull TextView ListTextViewMYqsl, @NonNull TextView ListTextViewMYqslLabel,
      @NonNull TextView ListTextViewMode, @NonNull TextView ListTextViewModeLabel,
      @NonNull TextView ListTextViewStart, @NonNull TextView ListTextViewStartLabel,
      @NonNull TextView ListTextViewStation, @NonNull TextView ListTextViewStationLabel,
      @NonNull TextView ListTextViewTheirQSL, @NonNull TextView ListTextViewTheirQSLLabel) {
    // Stores the references as given, so the fields and the view tree point at the same views and
    // text set through a field shows in the layout.
    this.rootView = rootView;
    this.ListTextViewComments = ListTextViewComments;
    this.ListTextViewCommentsLabel = ListTextViewCommentsLabel;
    this.ListTextViewDate = ListTextViewDate;
    this.ListTextViewDateLabel = ListTextViewDateLabel;
    this.ListTextViewEnd = ListTextViewEnd;
    this.ListTextViewEndLabel = ListTextViewEndLabel;
    this.ListTextViewFreq = ListTextViewFreq;
    this.ListTextViewFreqLabel = ListTextViewFreqLabel;
    this.ListTextViewLoc = ListTextViewLoc;
    this.ListTextViewLocationLabel = ListTextViewLocationLabel;
    this.ListTextViewMYqsl = ListTextViewMYqsl;
    this.ListTextViewMYqslLabel = ListTextViewMYqslLabel;
    this.ListTextViewMode = ListTextViewMode;
    this.ListTextViewModeLabel = ListTextViewModeLabel;
    this.ListTextViewStart = ListTextViewStart;
    this.ListTextViewStartLabel = ListTextViewStartLabel;
    this.ListTextViewStation = ListTextViewStation;
    this.ListTextViewStationLabel = ListTextViewStationLabel;
    this.ListTextViewTheirQSL = ListTextViewTheirQSL;
    this.ListTextViewTheirQSLLabel = ListTextViewTheirQSLLabel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContactLogsListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut with no parent, which leaves the root without a container to take layout parameters
    // from and unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContactLogsListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // inflate is told not to attach, so attachment follows attachToParent alone. When that flag is
    // true, parent must be non-null, or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.contact_logs_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContactLogsListItemBinding bind(@NonNull View rootView) {
    // id is declared outside the labeled block so that it survives a break. Every lookup
    // overwrites it before searching, so after a break it holds the ID whose lookup returned null.
    int id;
    missingId: {
      // Lookups follow field order, so the earliest absent view is the one reported. For example,
      // with ListTextViewDate and ListTextViewMode both absent, the break happens at the third
      // lookup and the message names only ListTextViewDate.
      id = R.id.ListTextViewComments;
      TextView ListTextViewComments = ViewBindings.findChildViewById(rootView, id);
      if (ListTextViewComments == null) {
        break missingId;
      }

      id = R.id.ListTextViewCommentsLabel;
      TextView ListTextViewCommentsLabel = ViewBindings.findChildViewById(rootView, id);
      if (ListTextViewCommentsLabel == null) {
        break missingId;
      }

      id = R.id.ListTextViewDate;
      TextView ListTextViewDate = ViewBindings.findChildViewById(rootView, id);
      if (ListTextViewDate == null) {
        break missingId;
      }

      id = R.id.ListTextViewDateLabel;
      TextView ListTextViewDateLabel = ViewBindings.findChildViewById(rootView, id);
      if (ListTextViewDateLabel == null) {
        break missingId;
      }

      id = R.id.ListTextViewEnd;
      TextView ListTextViewEnd = ViewBindings.findChildViewById(rootView, id);
      if (ListTextViewEnd == null) {
        break missingId;
      }

      id = R.id.ListTextViewEndLabel;
      TextView ListTextViewEndLabel = ViewBindings.findChildViewById(rootView, id);
      if (ListTextViewEndLabel == null) {
        break missingId;
      }

      id = R.id.ListTextViewFreq;
      TextView ListTextViewFreq = ViewBindings.findChildViewById(rootView, id);
      if (ListTextViewFreq == null) {
        break missingId;
      }

      id = R.id.ListTextViewFreqLabel;
      TextView ListTextViewFreqLabel = ViewBindings.findChildViewById(rootView, id);
      if (ListTextViewFreqLabel == null) {
        break missingId;
      }

      id = R.id.ListTextViewLoc;
      TextView ListTextViewLoc = ViewBindings.findChildViewById(rootView, id);
      if (ListTextViewLoc == null) {
        break missingId;
      }

      id = R.id.ListTextViewLocationLabel;
      TextView ListTextViewLocationLabel = ViewBindings.findChildViewById(rootView, id);
      if (ListTextViewLocationLabel == null) {
        break missingId;
      }

      id = R.id.ListTextViewMYqsl;
      TextView ListTextViewMYqsl = ViewBindings.findChildViewById(rootView, id);
      if (ListTextViewMYqsl == null) {
        break missingId;
      }

      id = R.id.ListTextViewMYqslLabel;
      TextView ListTextViewMYqslLabel = ViewBindings.findChildViewById(rootView, id);
      if (ListTextViewMYqslLabel == null) {
        break missingId;
      }

      id = R.id.ListTextViewMode;
      TextView ListTextViewMode = ViewBindings.findChildViewById(rootView, id);
      if (ListTextViewMode == null) {
        break missingId;
      }

      id = R.id.ListTextViewModeLabel;
      TextView ListTextViewModeLabel = ViewBindings.findChildViewById(rootView, id);
      if (ListTextViewModeLabel == null) {
        break missingId;
      }

      id = R.id.ListTextViewStart;
      TextView ListTextViewStart = ViewBindings.findChildViewById(rootView, id);
      if (ListTextViewStart == null) {
        break missingId;
      }

      id = R.id.ListTextViewStartLabel;
      TextView ListTextViewStartLabel = ViewBindings.findChildViewById(rootView, id);
      if (ListTextViewStartLabel == null) {
        break missingId;
      }

      id = R.id.ListTextViewStation;
      TextView ListTextViewStation = ViewBindings.findChildViewById(rootView, id);
      if (ListTextViewStation == null) {
        break missingId;
      }

      id = R.id.ListTextViewStationLabel;
      TextView ListTextViewStationLabel = ViewBindings.findChildViewById(rootView, id);
      if (ListTextViewStationLabel == null) {
        break missingId;
      }

      id = R.id.ListTextViewTheirQSL;
      TextView ListTextViewTheirQSL = ViewBindings.findChildViewById(rootView, id);
      if (ListTextViewTheirQSL == null) {
        break missingId;
      }

      // Last of the twenty checks; passing it is the only way to reach the constructor call below.
      id = R.id.ListTextViewTheirQSLLabel;
      TextView ListTextViewTheirQSLLabel = ViewBindings.findChildViewById(rootView, id);
      if (ListTextViewTheirQSLLabel == null) {
        break missingId;
      }

      // The root is cast only after every child is found, so a missing view is reported before a
      // wrong root type could throw ClassCastException.
      return new ContactLogsListItemBinding((LinearLayout) rootView, ListTextViewComments,
          ListTextViewCommentsLabel, ListTextViewDate, ListTextViewDateLabel, ListTextViewEnd,
          ListTextViewEndLabel, ListTextViewFreq, ListTextViewFreqLabel, ListTextViewLoc,
          ListTextViewLocationLabel, ListTextViewMYqsl, ListTextViewMYqslLabel, ListTextViewMode,
          ListTextViewModeLabel, ListTextViewStart, ListTextViewStartLabel, ListTextViewStation,
          ListTextViewStationLabel, ListTextViewTheirQSL, ListTextViewTheirQSLLabel);
    }
    // getResourceName yields the full resource name, for example one ending in
    // id/ListTextViewComments, and the NullPointerException carries it after the fixed message
    // text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
