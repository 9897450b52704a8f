/*
 * Binds the call_sign_results layout: a CardView root containing one button and eighteen text
 * views for the fields of a call-sign result. Inflate builds the card from the layout and calls
 * bind. Bind looks up all nineteen children in a fixed order and throws on the first missing one.
 * Otherwise it returns an instance whose public final fields point at those views for its
 * lifetime. This class only locates the views and sets no text or listeners on them.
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

import chris.ham.radioTools.views.CardView;
import chris.ham.radiotools.R;

public final class CallSignResultsBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final Button ButtonViewFCCinfo;

  @NonNull
  public final TextView TextViewATTN;

  @NonNull
  public final TextView TextViewAddressLine1;

  @NonNull
  public final TextView TextViewAddressLine2;

  @NonNull
  public final TextView TextViewContactName;

  @NonNull
  public final TextView TextViewCoordinatesLat;

  @NonNull
  public final TextView TextViewCoordinatesLon;

  @NonNull
  public final TextView TextViewCurrentClass;

  @NonNull
  public final TextView TextViewExpireDate;

  @NonNull
  public final TextView TextViewFRNnumber;

  @NonNull
  public final TextView TextViewGrantDate;

  @NonNull
  public final TextView TextViewGridSquare;

  @NonNull
  public final TextView TextViewLastAction;

  @NonNull
  public final TextView TextViewPreviousCallSign;

  @NonNull
  public final TextView TextViewPreviousClass;

  @NonNull
  public final TextView TextViewStatus;

  @NonNull
  public final TextView TextViewTrusteeCallSign;

  @NonNull
  public final TextView TextViewTrusteeName;

  @NonNull
  public final TextView TextViewType;

  /**
   * Takes the root plus nineteen children, in the same order as the lookups in bind. All of them
   * are non-null by the time this runs.
   */
  private CallSignResultsBinding(@NonNull CardView rootView, @NonNull Button ButtonViewFCCinfo,
      @NonNull TextView TextViewATTN, @NonNull TextView TextViewAddressLine1,
      @NonNull TextView TextViewAddressLine2, @NonNull TextView TextViewContactName,
      @NonNull TextView TextViewCoordinatesLat, @NonNull TextView TextViewCoordinatesLon,
      @NonNull TextView TextViewCurrentClass, @NonNull TextView TextViewExpireDate,
      @NonNull TextView TextViewFRNnumber, @NonNull TextView TextViewGrantDate,
      @NonNull TextView TextViewGridSquare, @NonNull TextView TextViewLastAction,
      @NonNull TextView TextViewPreviousCallSign, @NonNull TextView TextViewPreviousClass,
      @NonNull TextView TextViewStatus, @NonNull TextView TextViewTrusteeCallSign,
      @NonNull TextView TextViewTrusteeName, @NonNull TextView TextViewType) {
    this.rootView = rootView;
    this.ButtonViewFCCinfo = ButtonViewFCCinfo;
    this.TextViewATTN = TextViewATTN;
    this.TextViewAddressLine1 = TextViewAddressLine1;
    this.TextViewAddressLine2 = TextViewAddressLine2;
    this.TextViewContactName = TextViewContactName;
    this.TextViewCoordinatesLat = TextViewCoordinatesLat;
    this.TextViewCoordinatesLon = TextViewCoordinatesLon;
    this.TextViewCurrentClass = TextViewCurrentClass;
    this.TextViewExpireDate = TextViewExpireDate;
    this.TextViewFRNnumber = TextViewFRNnumber;
    this.TextViewGrantDate = TextViewGrantDate;
    this.TextViewGridSquare = TextViewGridSquare;
    this.TextViewLastAction = TextViewLastAction;
    this.TextViewPreviousCallSign = TextViewPreviousCallSign;
    this.TextViewPreviousClass = TextViewPreviousClass;
    this.TextViewStatus = TextViewStatus;
    this.TextViewTrusteeCallSign = TextViewTrusteeCallSign;
    this.TextViewTrusteeName = TextViewTrusteeName;
    this.TextViewType = TextViewType;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static CallSignResultsBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with a null parent and no attachment, so the card gets no container
    // layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CallSignResultsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is forced to false because the inflater would otherwise return the parent, and bind
    // would then search the wrong root.
    View root = inflater.inflate(R.layout.call_sign_results, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CallSignResultsBinding bind(@NonNull View rootView) {
    // Looks up each required child view in turn; the first missing one breaks out to the error.
    int id;
    // Nineteen lookups run one after another, each setting id first. A layout missing both
    // TextViewStatus and TextViewType reports only TextViewStatus, because it is checked earlier.
    missingId: {
      id = R.id.ButtonViewFCCinfo;
      Button ButtonViewFCCinfo = ViewBindings.findChildViewById(rootView, id);
      if (ButtonViewFCCinfo == null) {
        break missingId;
      }

      id = R.id.TextViewATTN;
      TextView TextViewATTN = ViewBindings.findChildViewById(rootView, id);
      if (TextViewATTN == null) {
        break missingId;
      }

      // The lookup uses the underscored ID, while the local and field use the camel-case name.
      id = R.id.TextViewAddress_line1;
      TextView TextViewAddressLine1 = ViewBindings.findChildViewById(rootView, id);
      if (TextViewAddressLine1 == null) {
        break missingId;
      }

      id = R.id.TextViewAddress_line2;
      TextView TextViewAddressLine2 = ViewBindings.findChildViewById(rootView, id);
      if (TextViewAddressLine2 == null) {
        break missingId;
      }

      id = R.id.TextViewContactName;
      TextView TextViewContactName = ViewBindings.findChildViewById(rootView, id);
      if (TextViewContactName == null) {
        break missingId;
      }

      id = R.id.TextViewCoordinates_lat;
      TextView TextViewCoordinatesLat = ViewBindings.findChildViewById(rootView, id);
      if (TextViewCoordinatesLat == null) {
        break missingId;
      }

      id = R.id.TextViewCoordinates_lon;
      TextView TextViewCoordinatesLon = ViewBindings.findChildViewById(rootView, id);
      if (TextViewCoordinatesLon == null) {
        break missingId;
      }

      id = R.id.TextViewCurrentClass;
      TextView TextViewCurrentClass = ViewBindings.findChildViewById(rootView, id);
      if (TextViewCurrentClass == null) {
        break missingId;
      }

      id = R.id.TextViewExpireDate;
      TextView TextViewExpireDate = ViewBindings.findChildViewById(rootView, id);
      if (TextViewExpireDate == null) {
        break missingId;
      }

      id = R.id.TextViewFRNnumber;
      TextView TextViewFRNnumber = ViewBindings.findChildViewById(rootView, id);
      if (TextViewFRNnumber == null) {
        break missingId;
      }

      id = R.id.TextViewGrantDate;
      TextView TextViewGrantDate = ViewBindings.findChildViewById(rootView, id);
      if (TextViewGrantDate == null) {
        break missingId;
      }

      id = R.id.TextViewGridSquare;
      TextView TextViewGridSquare = ViewBindings.findChildViewById(rootView, id);
      if (TextViewGridSquare == null) {
        break missingId;
      }

      id = R.id.TextViewLastAction;
      TextView TextViewLastAction = ViewBindings.findChildViewById(rootView, id);
      if (TextViewLastAction == null) {
        break missingId;
      }

      id = R.id.TextViewPreviousCallSign;
      TextView TextViewPreviousCallSign = ViewBindings.findChildViewById(rootView, id);
      if (TextViewPreviousCallSign == null) {
        break missingId;
      }

      id = R.id.TextViewPreviousClass;
      TextView TextViewPreviousClass = ViewBindings.findChildViewById(rootView, id);
      if (TextViewPreviousClass == null) {
        break missingId;
      }

      id = R.id.TextViewStatus;
      TextView TextViewStatus = ViewBindings.findChildViewById(rootView, id);
      if (TextViewStatus == null) {
        break missingId;
      }

      id = R.id.TextViewTrusteeCallSign;
      TextView TextViewTrusteeCallSign = ViewBindings.findChildViewById(rootView, id);
      if (TextViewTrusteeCallSign == null) {
        break missingId;
      }

      id = R.id.TextViewTrusteeName;
      TextView TextViewTrusteeName = ViewBindings.findChildViewById(rootView, id);
      if (TextViewTrusteeName == null) {
        break missingId;
      }

      id = R.id.TextViewType;
      TextView TextViewType = ViewBindings.findChildViewById(rootView, id);
      if (TextViewType == null) {
        break missingId;
      }

      // Reached only after all nineteen lookups succeed. The cast requires the layout root to be
      // the app's CardView.
      return new CallSignResultsBinding((CardView) rootView, ButtonViewFCCinfo, TextViewATTN,
          TextViewAddressLine1, TextViewAddressLine2, TextViewContactName, TextViewCoordinatesLat,
          TextViewCoordinatesLon, TextViewCurrentClass, TextViewExpireDate, TextViewFRNnumber,
          TextViewGrantDate, TextViewGridSquare, TextViewLastAction, TextViewPreviousCallSign,
          TextViewPreviousClass, TextViewStatus, TextViewTrusteeCallSign, TextViewTrusteeName,
          TextViewType);
    }
    // Turns the failing ID into its resource name so the message points at the exact view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
