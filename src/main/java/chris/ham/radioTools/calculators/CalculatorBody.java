/*
 * Compound LinearLayout that inflates a shared calculator layout and moves the children declared
 * inside it in XML into an inner holder, so each calculator screen supplies only its own fields.
 * The title and hint come from the CalculatorBody styleable attributes or from setTitle and
 * setHint. The calculate button is found by id, so a listener can be attached and clicks can be
 * triggered from code.
 */
package chris.ham.radioTools.calculators;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import chris.ham.radiotools.R;

/**
 * Compound view used as the common body of the calculators:
 * a title, a hint, a calculate button and a holder for child views.
 */
public class CalculatorBody extends LinearLayout {

    private LinearLayout layoutHolder;

    public CalculatorBody(Context context) {
        super(context);
        // No attributes are read here, so the title and hint keep what the inflated layout shows
        // until setTitle or setHint is called.
        createView();
    }

    public CalculatorBody(Context context, AttributeSet attrs) {
        super(context, attrs);
        createView();
        populateAttributeValues(attrs);
    }

    public CalculatorBody(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        createView();
        populateAttributeValues(attrs);
    }

    private void createView() {
        View view = inflate(getContext(), R.layout.calculator_body, null);
        // super.addView is used because the override below forwards to layoutHolder, which is
        // still null at this point.
        super.addView(view);
        layoutHolder = view.findViewById(R.id.calculator_layoutHolder);
    }

    // Child views are placed inside the holder instead of this layout.
    @Override
    public void addView(View child, ViewGroup.LayoutParams params) {
        // Only this two-argument overload, which layout inflation uses for XML children, is
        // redirected; other addView overloads add to this layout directly.
        layoutHolder.addView(child, params);
    }

    private void populateAttributeValues(AttributeSet attrs) {
        if (attrs != null) {
            TypedArray a = getContext().obtainStyledAttributes(attrs, R.styleable.CalculatorBody);

            String title = a.getString(R.styleable.CalculatorBody_title);
            TextView titleView = findViewById(R.id.calculator_title);
            // A missing attribute yields null, which TextView shows as empty text.
            titleView.setText(title);

            String hint = a.getString(R.styleable.CalculatorBody_hint);
            TextView hintView = findViewById(R.id.calculator_hint);
            hintView.setText(hint);

            a.recycle();
        }
    }

    public void setTitle(String title) {
        TextView titleView = findViewById(R.id.calculator_title);
        titleView.setText(title);
    }

    public void setHint(String hint) {
        TextView hintView = findViewById(R.id.calculator_hint);
        hintView.setText(hint);
    }

    public void setCalculateButtonClickListener(OnClickListener listener) {
        getCalculateButton().setOnClickListener(listener);
    }

    public void calculate() {
        // performClick runs the listener set through setCalculateButtonClickListener, so calculate
        // has an effect only after one is attached.
        getCalculateButton().performClick();
    }

    private View getCalculateButton() {
        return findViewById(R.id.calculator_calculateButton);
    }

}
