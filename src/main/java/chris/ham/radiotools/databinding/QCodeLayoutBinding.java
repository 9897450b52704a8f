/*
 * Binds q_code_layout, an AppBar root holding one CardView, and keeps both as typed references.
 * inflate creates the tree and passes it to bind, which must find the cardView child before it
 * builds the object. As a result, cardView is never null on a returned binding.
 */
package chris.ham.radiotools.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import chris.ham.radioTools.views.AppBar;
import chris.ham.radioTools.views.CardView;
import chris.ham.radiotools.R;

public final class QCodeLayoutBinding implements ViewBinding {
  @NonNull
  private final AppBar rootView;

  @NonNull
  public final CardView cardView;

  private QCodeLayoutBinding(@NonNull AppBar rootView, @NonNull CardView cardView) {
    this.rootView = rootView;
    this.cardView = cardView;
  }

  @Override
  @NonNull
  public AppBar getRoot() {
    return rootView;
  }

  @NonNull
  public static QCodeLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QCodeLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the root is added to parent only below, when attachToParent asks
    // for it.
    View root = inflater.inflate(R.layout.q_code_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QCodeLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first missing view.
    int id;
    missingId: {
      id = R.id.cardView;
      CardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      // The root is cast to AppBar only after the card is found, so a root of another type throws
      // ClassCastException.
      return new QCodeLayoutBinding((AppBar) rootView, cardView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
