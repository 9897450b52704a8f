/*
 * Stand-in for the app maker's chris.fileio library, which can't be had: a small working
 * replacement with only the members the app calls, written from those callers.
 */
package chris.fileio.progress;

import android.app.Fragment;
import android.content.Context;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

/**
 * A title, a progress bar and a status message, shown over the screen the fragment is added to.
 * The values may be set before the view exists; they are shown once it does.
 */
public class ProgressFragment extends Fragment {

    private String title;
    private String statusMessage;
    private int max;
    private int progress;

    private TextView titleView;
    private ProgressBar progressBar;
    private TextView statusView;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Context context = inflater.getContext();
        LinearLayout layout = new LinearLayout(context);
        layout.setOrientation(LinearLayout.VERTICAL);
        layout.setGravity(Gravity.CENTER);
        int padding = (int) (24 * context.getResources().getDisplayMetrics().density);
        layout.setPadding(padding, padding, padding, padding);
        layout.setBackgroundColor(getBackgroundColor(context));
        // Taps stop here instead of reaching the screen underneath.
        layout.setClickable(true);

        titleView = new TextView(context);
        titleView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
        progressBar = new ProgressBar(context, null, android.R.attr.progressBarStyleHorizontal);
        statusView = new TextView(context);
        layout.addView(titleView, matchWidth());
        layout.addView(progressBar, matchWidth());
        layout.addView(statusView, matchWidth());

        showState();
        return layout;
    }

    private static int getBackgroundColor(Context context) {
        TypedValue value = new TypedValue();
        context.getTheme().resolveAttribute(android.R.attr.colorBackground, value, true);
        return value.data;
    }

    private static LinearLayout.LayoutParams matchWidth() {
        return new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    public void setTitle(String title) {
        this.title = title;
        showState();
    }

    /**
     * Until a max above 0 is set the bar shows no amount, only that work goes on.
     */
    public void setMax(int max) {
        this.max = max;
        showState();
    }

    public void setProgress(int progress) {
        this.progress = progress;
        showState();
    }

    public void incrementProgressBy(int diff) {
        setProgress(progress + diff);
    }

    public void setStatusMessage(String statusMessage) {
        this.statusMessage = statusMessage;
        showState();
    }

    private void showState() {
        if (progressBar == null) {
            return;
        }
        titleView.setText(title);
        progressBar.setIndeterminate(max <= 0);
        progressBar.setMax(max);
        progressBar.setProgress(progress);
        statusView.setText(statusMessage);
    }
}
