/*
 * Wraps the content_main layout, whose root FrameLayout is both the binding's root and its single
 * exposed view. bind does no ID lookups; it only checks for null and casts.
 */
package chris.ham.radiotools.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import chris.ham.radiotools.R;

public final class ContentMainBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Refers to the same object as rootView, since bind assigns both from one cast.
   */
  @NonNull
  public final FrameLayout contentMainContainer;

  private ContentMainBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout contentMainContainer) {
    this.rootView = rootView;
    this.contentMainContainer = contentMainContainer;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.content_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentMainBinding bind(@NonNull View rootView) {
    // The annotation does not stop a null at run time, and the casts below would accept null
    // without failing.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a FrameLayout fails here with ClassCastException.
    FrameLayout contentMainContainer = (FrameLayout) rootView;

    return new ContentMainBinding((FrameLayout) rootView, contentMainContainer);
  }
}
