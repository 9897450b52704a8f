/*
 * Maps each piece of a contact log row to two view ids in the row layout, one for its label and
 * one for its value TextView, plus the preference key that decides whether the pair is shown.
 * ContactLogListAdapter walks all constants to fill and hide rows, so a new constant needs both
 * ids in the row layout and a matching preference key.
 */
package chris.ham.radioTools.logs.viewer;

import chris.ham.radiotools.R;

import static chris.ham.radioTools.UserPreferences.*;

public enum ContactLogElement {

    DATE(R.id.ListTextViewDateLabel,R.id.ListTextViewDate,VIEW_LOGS_SHOW_DATE_ELEMENT),
    START(R.id.ListTextViewStartLabel,R.id.ListTextViewStart,VIEW_LOGS_SHOW_START_ELEMENT),
    END(R.id.ListTextViewEndLabel,R.id.ListTextViewEnd,VIEW_LOGS_SHOW_END_ELEMENT),
    FREQUENCY(R.id.ListTextViewFreqLabel,R.id.ListTextViewFreq,VIEW_LOGS_SHOW_FREQUENCY_ELEMENT),
    MODE(R.id.ListTextViewModeLabel, R.id.ListTextViewMode,VIEW_LOGS_SHOW_MODE_ELEMENT),
    STATION(R.id.ListTextViewStationLabel, R.id.ListTextViewStation,VIEW_LOGS_SHOW_STATION_ELEMENT),
    LOCATION(R.id.ListTextViewLocationLabel,R.id.ListTextViewLoc,VIEW_LOGS_SHOW_LOCATION_ELEMENT),
    QSL_RX(R.id.ListTextViewTheirQSLLabel, R.id.ListTextViewTheirQSL,VIEW_LOGS_SHOW_QSL_RX_ELEMENT),
    QSL_TX(R.id.ListTextViewMYqslLabel,R.id.ListTextViewMYqsl,VIEW_LOGS_SHOW_QSL_TX_ELEMENT),
    COMMENT(R.id.ListTextViewCommentsLabel, R.id.ListTextViewComments,VIEW_LOGS_SHOW_COMMENT_ELEMENT);

    /**
     * Resource id of the label view, which is hidden or shown together with the value view.
     */
    private int labelId;
    private int textViewId;
    private String visibilityPreferenceKey;

    ContactLogElement(int labelId, int textViewId, String visibilityPreferenceKey) {
        this.labelId = labelId;
        this.textViewId = textViewId;
        this.visibilityPreferenceKey = visibilityPreferenceKey;
    }

    public int getLabelId() {
        return labelId;
    }

    public int getTextViewId() {
        return textViewId;
    }

    public String getVisibilityPreferenceKey() {
        return visibilityPreferenceKey;
    }
}
