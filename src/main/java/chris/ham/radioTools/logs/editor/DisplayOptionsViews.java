/*
 * Keeps ten checkboxes, one for each log field, in step with the view-logs display flags in
 * UserPreferences. The constructor finds the boxes in the activity and sets each one from its
 * stored flag. Nothing is saved until updatePrefs is called, so setAllChecked alone changes only
 * the screen. nonVisible lets the caller reject a selection with every box clear before saving.
 * The activity's layout must contain all ten ids.
 */
package chris.ham.radioTools.logs.editor;

import android.app.Activity;
import android.widget.CheckBox;

import chris.ham.radioTools.UserPreferences;
import chris.ham.radiotools.R;

/**
 * 
 * Uses CheckBoxes to collect information regarding what fields to display
 * 
 *
 */
class DisplayOptionsViews {

	private CheckBox dateBox;
	private CheckBox startBox;
	private CheckBox endBox;
	private CheckBox freqBox;
	private CheckBox modeBox;
	private CheckBox stationBox;

	private CheckBox locationBox;
	private CheckBox qslTxBox;
	private CheckBox qslRxBox;
	private CheckBox commentsBox;

	/**
	 * Instance supplied by the activity: it is read in initializeValues and written only in
	 * updatePrefs.
	 */
	private UserPreferences userPreferences;

	// -------------- Constructor ------------------

	DisplayOptionsViews(Activity activity, UserPreferences userPreferences) {
		this.userPreferences = userPreferences;
		// The boxes must be found before their values are set; swapping these calls would call
		// setChecked on null fields.
		initializeViews(activity);
		initializeValues();
	}

	private void initializeViews(Activity activity) {
		dateBox = activity.findViewById(R.id.CheckBoxDate);
		startBox = activity.findViewById(R.id.CheckBoxStartTime);
		endBox = activity.findViewById(R.id.CheckBoxEndTime);
		freqBox = activity.findViewById(R.id.CheckBoxFrequency);
		modeBox = activity.findViewById(R.id.CheckBoxMode);
		stationBox = activity.findViewById(R.id.CheckBoxStation);
		locationBox = activity.findViewById(R.id.CheckBoxLocation);
		// qslTxBox binds CheckBoxMyQSL and qslRxBox binds CheckBoxTheirQSL, matching the Tx and Rx
		// preference pairs.
		qslTxBox = activity.findViewById(R.id.CheckBoxMyQSL);
		qslRxBox = activity.findViewById(R.id.CheckBoxTheirQSL);
		commentsBox = activity.findViewById(R.id.CheckBoxComments);
	}

	private void initializeValues() {
		dateBox.setChecked(userPreferences.showViewLogsDateElement());
		startBox.setChecked(userPreferences.showViewLogsStartElement());
		endBox.setChecked(userPreferences.showViewLogsEndElement());
		freqBox.setChecked(userPreferences.showViewLogsFrequencyElement());
		modeBox.setChecked(userPreferences.showViewLogsModeElement());
		stationBox.setChecked(userPreferences.showViewLogsStationElement());
		locationBox.setChecked(userPreferences.showViewLogsLocationElement());
		qslTxBox.setChecked(userPreferences.showViewLogsQslTxElement());
		qslRxBox.setChecked(userPreferences.showViewLogsQslRxElement());
		commentsBox.setChecked(userPreferences.showViewLogsCommentsElement());
	}

	// ------------ Public Methods --------------------------------

	void setAllChecked(boolean checked) {
		// Changes only the on-screen state, and the stored flags stay as they were until
		// updatePrefs runs.
		dateBox.setChecked(checked);
		startBox.setChecked(checked);
		endBox.setChecked(checked);
		freqBox.setChecked(checked);
		modeBox.setChecked(checked);
		stationBox.setChecked(checked);
		locationBox.setChecked(checked);
		qslTxBox.setChecked(checked);
		qslRxBox.setChecked(checked);
		commentsBox.setChecked(checked);
	}

	boolean nonVisible() {
		// Returns true only when all ten boxes are clear. With just Comments checked it returns
		// false, so saving goes ahead.
		return !dateBox.isChecked() && !startBox.isChecked()
				&& !endBox.isChecked() && !freqBox.isChecked()
				&& !modeBox.isChecked() && !stationBox.isChecked()
				&& !locationBox.isChecked() && !qslRxBox.isChecked()
				&& !qslTxBox.isChecked() && !commentsBox.isChecked();
	}

	void updatePrefs() {
		// Writes all ten flags on every call, including those the user did not change.
		userPreferences.setViewLogsShowDateElement(dateBox.isChecked());
		userPreferences.setViewLogsShowStartElement(startBox.isChecked());
		userPreferences.setViewLogsShowEndElement(endBox.isChecked());
		userPreferences.setViewLogsShowFrequencyElement(freqBox.isChecked());
		userPreferences.setViewLogsShowModeElement(modeBox.isChecked());
		userPreferences.setViewLogsShowStationElement(stationBox.isChecked());
		userPreferences.setViewLogsShowLocationElement(locationBox.isChecked());
		userPreferences.setViewLogsShowQslTxElement(qslTxBox.isChecked());
		userPreferences.setViewLogsShowQslRxElement(qslRxBox.isChecked());
		userPreferences.setViewLogsShowCommentsElement(commentsBox.isChecked());
	}

}
