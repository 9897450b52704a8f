/*
 * Binds the band_limits layout, whose FrameLayout root contains a nested FrameLayout container, a
 * ListView and a TextView. inflate produces the tree and hands it to bind. bind looks up the three
 * children in a fixed order and throws a NullPointerException naming the first ID it cannot find.
 */
package chris.ham.radiotools.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import chris.ham.radiotools.R;

public final class BandLimitsBinding implements ViewBinding {
  private final FrameLayout rootView;

  /**
   * A separate field from rootView even though both are FrameLayouts. rootView is the cast root,
   * while this one is found by the fragment_container ID.
   */
  public final FrameLayout fragmentContainer;

  public final ListView listViewLicenseClasses;

  public final TextView textViewARRLBandPlans;

  private BandLimitsBinding(FrameLayout rootView, FrameLayout fragmentContainer,
      ListView listViewLicenseClasses, TextView textViewARRLBandPlans) {
    this.rootView = rootView;
    this.fragmentContainer = fragmentContainer;
    this.listViewLicenseClasses = listViewLicenseClasses;
    this.textViewARRLBandPlans = textViewARRLBandPlans;
  }

  @Override
  public FrameLayout getRoot() {
    return rootView;
  }

  public static BandLimitsBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Layout parameters come from parent when one is given, even when attachToParent is false.
   * Attaching requires a non-null parent.
   */
  public static BandLimitsBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.band_limits, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Order is fragment_container, listView_licenseClasses, then textView_ARRLBandPlans. The first
   * absent one is the one named in the error.
   */
  public static BandLimitsBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.fragment_container;
      FrameLayout fragmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (fragmentContainer == null) {
        break missingId;
      }

      id = R.id.listView_licenseClasses;
      ListView listViewLicenseClasses = ViewBindings.findChildViewById(rootView, id);
      if (listViewLicenseClasses == null) {
        break missingId;
      }

      id = R.id.textView_ARRLBandPlans;
      TextView textViewARRLBandPlans = ViewBindings.findChildViewById(rootView, id);
      if (textViewARRLBandPlans == null) {
        break missingId;
      }

      // All three children exist by this point. Only a root that is not a FrameLayout can still
      // fail, with ClassCastException.
      return new BandLimitsBinding((FrameLayout) rootView, fragmentContainer,
          listViewLicenseClasses, textViewARRLBandPlans);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
