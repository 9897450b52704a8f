/*
 * A frame layout that inflates an app bar layout into itself and redirects children passed to
 * addView with layout params into a container inside that layout. XML children declared inside
 * this view are added that way. Each constructor inflates the layout, attaches it through the
 * superclass, and finds the container. It then reads a styled boolean that shows or hides the
 * floating button.
 */
package chris.ham.radioTools.views;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import chris.ham.radiotools.R;

public class AppBar extends FrameLayout {
    private static final String LOG_TAG = "App_Bar";

    /**
     * Stays null with the one-argument constructor, so the floating button keeps whatever
     * visibility the inflated layout gives it.
     */
    private AttributeSet attributeSet;
    private FrameLayout contentHolder;

    public AppBar(Context context) {
        super(context);
        createView();
    }

    public AppBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.attributeSet = attrs;
        createView();
    }

    public AppBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.attributeSet = attrs;
        createView();
    }

    public void createView() {
        Log.i(LOG_TAG, "Creating view.");
        View view = inflate(getContext(), R.layout.app_bar_main, null);
        // Calls super so the inflated layout attaches to this frame itself, not through the
        // override below, which needs contentHolder to be set first.
        super.addView(view);
        contentHolder = view.findViewById(R.id.contentMainContainer);
        populateViewsFromAttributes();
    }

    private void populateViewsFromAttributes() {
        if(attributeSet != null) {
            TypedArray a = getContext().obtainStyledAttributes(attributeSet, R.styleable.AppBar);
            // Defaults to true, so the button stays VISIBLE unless the attribute is false, which
            // maps to GONE rather than INVISIBLE.
            setFloatingButtonVisibility((a.getBoolean(R.styleable.AppBar_floatingButtonVisible, true) ? View.VISIBLE : View.GONE));
            a.recycle();
        }
    }

    /**
     * Looks the button up in the inflated tree on every call instead of keeping a reference, and
     * takes View.VISIBLE, INVISIBLE or GONE.
     */
    public void setFloatingButtonVisibility(int visibility) {
        findViewById(R.id.fab).setVisibility(visibility);
    }

    @Override
    public void addView(View child, ViewGroup.LayoutParams params) {
        contentHolder.addView(child, params);
    }
}
