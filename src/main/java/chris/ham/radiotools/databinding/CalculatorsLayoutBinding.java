/*
 * Wraps calculators_layout, whose root is itself the ListView. No child lookup happens, so bind
 * only casts the root and stores it in both fields.
 */
package chris.ham.radiotools.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import chris.ham.radiotools.R;

/**
 * This layout consists of the list view {@code calculatorsListView}.
 */
public final class CalculatorsLayoutBinding implements ViewBinding {
  @NonNull
  private final ListView rootView;

  @NonNull
  public final ListView calculatorsListView;

  private CalculatorsLayoutBinding(@NonNull ListView rootView,
      @NonNull ListView calculatorsListView) {
    this.rootView = rootView;
    this.calculatorsListView = calculatorsListView;
  }

  @Override
  @NonNull
  public ListView getRoot() {
    return rootView;
  }

  @NonNull
  public static CalculatorsLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CalculatorsLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.calculators_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CalculatorsLayoutBinding bind(@NonNull View rootView) {
    // A null root would pass both casts below and yield a binding with null fields, so it is
    // rejected here with the message "rootView".
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the layout's root element is not a ListView.
    ListView calculatorsListView = (ListView) rootView;

    return new CalculatorsLayoutBinding((ListView) rootView, calculatorsListView);
  }
}
