/*
 * Gives typed access to the calculator_list_item row: a LinearLayout root holding an icon image
 * view and a title text view. Inflate creates the row from the layout and passes it to bind. Bind
 * finds both children or throws with the missing ID's resource name, and the fields are fixed
 * after construction.
 */
package chris.ham.radiotools.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import chris.ham.radiotools.R;

public final class CalculatorListItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imageViewCalculatorIcon;

  @NonNull
  public final TextView textViewCalculatorTitle;

  private CalculatorListItemBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imageViewCalculatorIcon, @NonNull TextView textViewCalculatorTitle) {
    this.rootView = rootView;
    this.imageViewCalculatorIcon = imageViewCalculatorIcon;
    this.textViewCalculatorTitle = textViewCalculatorTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CalculatorListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CalculatorListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is never delegated to the inflater but done below. This way bind always receives
    // the row's own root rather than the parent that an attaching inflate would return.
    View root = inflater.inflate(R.layout.calculator_list_item, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CalculatorListItemBinding bind(@NonNull View rootView) {
    // Looks up each required child view in turn; the first missing one breaks out to the error.
    int id;
    // If either lookup fails, control leaves this block with id set to the failed ID and falls
    // through to the exception. A row that has an icon but no title throws with the resource name
    // of textView_calculatorTitle.
    missingId: {
      id = R.id.imageView_calculatorIcon;
      ImageView imageViewCalculatorIcon = ViewBindings.findChildViewById(rootView, id);
      if (imageViewCalculatorIcon == null) {
        break missingId;
      }

      id = R.id.textView_calculatorTitle;
      TextView textViewCalculatorTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewCalculatorTitle == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the row's root is not a LinearLayout.
      return new CalculatorListItemBinding((LinearLayout) rootView, imageViewCalculatorIcon,
          textViewCalculatorTitle);
    }
    // Maps the numeric ID back to its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
