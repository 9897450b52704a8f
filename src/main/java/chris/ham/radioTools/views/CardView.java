/*
 * A card built from an inflated layout that holds a header text and a linear holder. Each child
 * added goes into that holder with a fixed 75-pixel height and is followed by a 2-pixel separator
 * line. The XML constructors set the header text and size from styled attributes once the layout
 * exists. addLine builds a padded, vertically centred text row and sends it through the same
 * addView path.
 */
package chris.ham.radioTools.views;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import chris.ham.radiotools.R;

public class CardView extends FrameLayout {
    private LinearLayout layoutHolder;

    public CardView(Context context) {
        super(context);
        createView();
    }

    public CardView(Context context, AttributeSet attrs) {
        super(context, attrs);
        createView();
        // Must run after createView, because the setters look up the header view inside the
        // inflated layout.
        populateAttributeValues(attrs);
    }

    public CardView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        createView();
        populateAttributeValues(attrs);
    }

    private void createView() {
        View view = inflate(getContext(), R.layout.card_view, null);
        super.addView(view);
        layoutHolder = view.findViewById(R.id.cardView_layoutHolder);
    }

    private void populateAttributeValues(AttributeSet attrs) {
        if(attrs != null) {
            TypedArray a = getContext().obtainStyledAttributes(attrs, R.styleable.CardView);
            setHeader(a.getString(R.styleable.CardView_header));
            // The fallback is 50sp in pixels for this display. At a scaled density of 2, that
            // gives 100, which setHeaderTextSize applies as a raw pixel size.
            setHeaderTextSize(a.getDimensionPixelSize(R.styleable.CardView_header_size,
                    convertSpToPixels(50F)));
            a.recycle();
        }
    }

    public void setHeader(String header) {
        getHeaderTextView().setText(header);
    }

    public void setHeaderTextSize(float size) {
        getHeaderTextView().setTextSize(TypedValue.COMPLEX_UNIT_PX, size);
    }

    public void addLine(String line) {
        TextView lineOfText = new TextView(getContext());
        lineOfText.setText(line);
        // The left padding of 8 is in raw pixels, not density-independent units.
        lineOfText.setPadding(8, 0, 0, 0);
        lineOfText.setGravity(Gravity.CENTER_VERTICAL);
        addView(lineOfText, getChildLayoutParams());
    }

    @Override
    public void addView(View child, ViewGroup.LayoutParams params){
        layoutHolder.addView(child, getChildLayoutParams());
        layoutHolder.addView(createSeparatorLine(), new LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, 2));
    }

    private LayoutParams getChildLayoutParams() {
        return new LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, 75);
    }

    private View createSeparatorLine() {
        TextView line = new TextView(getContext());
        line.setBackgroundResource(R.drawable.separator_line);
        return line;
    }

    private TextView getHeaderTextView() {
        return findViewById(R.id.cardView_header);
    }

    public int convertSpToPixels(float sp) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, sp, getContext().getResources().getDisplayMetrics());
    }
}
