package chris.ham.radioTools.logs.viewer;

import chris.ham.radiotools.R;

/**
 * Each constant pairs a row's label view, its value view and the preference key that decides
 * whether both are shown. The adapter iterates values(), so a new constant needs both ids in the
 * row layout and an entry in the adapter's value mapping.
 */
public enum ContactLogElement {

    DATE(R.id.ListTextViewDateLabel,R.id.ListTextViewDate,"preferenceDisplayDate"),
    START(R.id.ListTextViewStartLabel,R.id.ListTextViewStart,"preferenceDisplayStartTime"),
    END(R.id.ListTextViewEndLabel,R.id.ListTextViewEnd,"preferenceDisplayEndTime"),
    FREQUENCY(R.id.ListTextViewFreqLabel,R.id.ListTextViewFreq,"preferenceDisplayFrequency"),
    MODE(R.id.ListTextViewModeLabel, R.id.ListTextViewMode,"preferenceDisplayMode"),
    STATION(R.id.ListTextViewStationLabel, R.id.ListTextViewStation,"preferenceDisplayStation"),
    LOCATION(R.id.ListTextViewLocationLabel,R.id.ListTextViewLoc,"preferenceDisplayLocation"),
    QSL_RX(R.id.ListTextViewTheirQSLLabel, R.id.ListTextViewTheirQSL,"preferenceDisplayTheirQSL"),
    QSL_TX(R.id.ListTextViewMYqslLabel,R.id.ListTextViewMYqsl,"preferenceDisplayMyQSL"),
    COMMENT(R.id.ListTextViewCommentsLabel, R.id.ListTextViewComments,"preferenceDisplayComments");

    private int labelId;
    private int textViewId;
    /**
     * The adapter reads this key with a default of true, so a field whose preference was never set
     * is shown.
     */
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
