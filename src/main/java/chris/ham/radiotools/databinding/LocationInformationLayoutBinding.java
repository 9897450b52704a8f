/*
 * Binds location_information_layout, whose root is an AppBar, to typed references for eleven
 * TextViews and one Button. inflate builds the view tree and hands it to bind, which looks up each
 * child by ID in a fixed order. The object is created only when every lookup succeeds, so each
 * public field is non-null once construction returns. If a view is missing, bind throws with the
 * resource name of the first absent ID instead of returning a partial binding.
 */
package chris.ham.radiotools.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import chris.ham.radioTools.views.AppBar;
import chris.ham.radiotools.R;

public final class LocationInformationLayoutBinding implements ViewBinding {
  @NonNull
  private final AppBar rootView;

  @NonNull
  public final TextView ElevUnits;

  @NonNull
  public final TextView TextViewCity;

  @NonNull
  public final TextView TextViewCountRy;

  @NonNull
  public final TextView TextViewCounty;

  @NonNull
  public final TextView TextViewElevation;

  @NonNull
  public final TextView TextViewHighway;

  @NonNull
  public final TextView TextViewLatPoint;

  @NonNull
  public final TextView TextViewLonPoint;

  @NonNull
  public final TextView TextViewPlace;

  @NonNull
  public final TextView TextViewState;

  @NonNull
  public final TextView TextViewZip;

  @NonNull
  public final Button buttonShowLocationOnMap;

  /**
   * Private, so instances come only from bind after every view has been found.
   */
  private LocationInformationLayoutBinding(@NonNull AppBar rootView, @NonNull TextView ElevUnits,
      @NonNull TextView TextViewCity, @NonNull TextView TextViewCountRy,
      @NonNull TextView TextViewCounty, @NonNull TextView TextViewElevation,
      @NonNull TextView TextViewHighway, @NonNull TextView TextViewLatPoint,
      @NonNull TextView TextViewLonPoint, @NonNull TextView TextViewPlace,
      @NonNull TextView TextViewState, @NonNull TextView TextViewZip,
      @NonNull Button buttonShowLocationOnMap) {
    this.rootView = rootView;
    this.ElevUnits = ElevUnits;
    this.TextViewCity = TextViewCity;
    this.TextViewCountRy = TextViewCountRy;
    this.TextViewCounty = TextViewCounty;
    this.TextViewElevation = TextViewElevation;
    this.TextViewHighway = TextViewHighway;
    this.TextViewLatPoint = TextViewLatPoint;
    this.TextViewLonPoint = TextViewLonPoint;
    this.TextViewPlace = TextViewPlace;
    this.TextViewState = TextViewState;
    this.TextViewZip = TextViewZip;
    this.buttonShowLocationOnMap = buttonShowLocationOnMap;
  }

  @Override
  @NonNull
  public AppBar getRoot() {
    return rootView;
  }

  @NonNull
  public static LocationInformationLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LocationInformationLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params for the AppBar root during inflation. Attaching is a
    // separate step, so a true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.location_information_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LocationInformationLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first missing view.
    int id;
    // Each step stores the ID before its lookup, so after a break the variable still holds the ID
    // that failed. The block can only be left by a break, because the success path returns.
    missingId: {
      id = R.id.ElevUnits;
      // A null lookup result stops the chain at once and later IDs are not checked. With ElevUnits
      // and TextViewZip both absent, only ElevUnits is reported.
      TextView ElevUnits = ViewBindings.findChildViewById(rootView, id);
      if (ElevUnits == null) {
        break missingId;
      }

      id = R.id.TextViewCity;
      TextView TextViewCity = ViewBindings.findChildViewById(rootView, id);
      if (TextViewCity == null) {
        break missingId;
      }

      id = R.id.TextViewCountRy;
      TextView TextViewCountRy = ViewBindings.findChildViewById(rootView, id);
      if (TextViewCountRy == null) {
        break missingId;
      }

      id = R.id.TextViewCounty;
      TextView TextViewCounty = ViewBindings.findChildViewById(rootView, id);
      if (TextViewCounty == null) {
        break missingId;
      }

      id = R.id.TextViewElevation;
      TextView TextViewElevation = ViewBindings.findChildViewById(rootView, id);
      if (TextViewElevation == null) {
        break missingId;
      }

      id = R.id.TextViewHighway;
      TextView TextViewHighway = ViewBindings.findChildViewById(rootView, id);
      if (TextViewHighway == null) {
        break missingId;
      }

      id = R.id.TextViewLatPoint;
      TextView TextViewLatPoint = ViewBindings.findChildViewById(rootView, id);
      if (TextViewLatPoint == null) {
        break missingId;
      }

      id = R.id.TextViewLonPoint;
      TextView TextViewLonPoint = ViewBindings.findChildViewById(rootView, id);
      if (TextViewLonPoint == null) {
        break missingId;
      }

      id = R.id.TextViewPlace;
      TextView TextViewPlace = ViewBindings.findChildViewById(rootView, id);
      if (TextViewPlace == null) {
        break missingId;
      }

      id = R.id.TextViewState;
      TextView TextViewState = ViewBindings.findChildViewById(rootView, id);
      if (TextViewState == null) {
        break missingId;
      }

      id = R.id.TextViewZip;
      TextView TextViewZip = ViewBindings.findChildViewById(rootView, id);
      if (TextViewZip == null) {
        break missingId;
      }

      id = R.id.buttonShowLocationOnMap;
      Button buttonShowLocationOnMap = ViewBindings.findChildViewById(rootView, id);
      if (buttonShowLocationOnMap == null) {
        break missingId;
      }

      // The AppBar cast happens only after all twelve lookups pass, so a root of another type
      // fails with ClassCastException instead of a missing-view error.
      return new LocationInformationLayoutBinding((AppBar) rootView, ElevUnits, TextViewCity,
          TextViewCountRy, TextViewCounty, TextViewElevation, TextViewHighway, TextViewLatPoint,
          TextViewLonPoint, TextViewPlace, TextViewState, TextViewZip, buttonShowLocationOnMap);
    }
    // getResourceName turns the numeric ID into its package:type/entry name for the message. It
    // throws Resources.NotFoundException if the view's resources do not know the ID.
    String missingId = rootView.getResources().getResourceName(id);
    // The message ends with the resource name; an absent TextViewZip, for example, gives a name
    // ending in id/TextViewZip.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
