/*
 * Gives typed access to the card_view layout: a ScrollView root holding a header TextView and a
 * LinearLayout. Both inflate overloads build the view tree and pass it to bind. bind finds each
 * required child by ID, casts the root and keeps all three references in final fields.
 */
package chris.ham.radiotools.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import chris.ham.radiotools.R;

public final class CardViewBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final TextView cardViewHeader;

  @NonNull
  public final LinearLayout cardViewLayoutHolder;

  private CardViewBinding(@NonNull ScrollView rootView, @NonNull TextView cardViewHeader,
      @NonNull LinearLayout cardViewLayoutHolder) {
    this.rootView = rootView;
    this.cardViewHeader = cardViewHeader;
    this.cardViewLayoutHolder = cardViewLayoutHolder;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static CardViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CardViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false and adding the view afterwards lets attachToParent decide attachment,
    // so parent must be non-null whenever that flag is true.
    View root = inflater.inflate(R.layout.card_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CardViewBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so a null result breaks out with id still naming the view that
    // was not found.
    missingId: {
      id = R.id.cardView_header;
      TextView cardViewHeader = ViewBindings.findChildViewById(rootView, id);
      if (cardViewHeader == null) {
        break missingId;
      }

      id = R.id.cardView_layoutHolder;
      LinearLayout cardViewLayoutHolder = ViewBindings.findChildViewById(rootView, id);
      if (cardViewLayoutHolder == null) {
        break missingId;
      }

      return new CardViewBinding((ScrollView) rootView, cardViewHeader, cardViewLayoutHolder);
    }
    // getResourceName turns the numeric ID into its full resource name, so a missing header gives
    // a message ending in id/cardView_header.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
