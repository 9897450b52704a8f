/*
 * Wraps the app's default SharedPreferences with typed getters and setters for a fixed set of
 * keys: a dialog flag, the last import path, two GPS display settings and ten switches for which
 * log fields to show. Each getter supplies its own default when the key is absent, and each setter
 * writes one key through apply(). getPreferenceValue reads any key by name and returns it as text.
 */
package chris.ham.radioTools;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

public class UserPreferences {
	/**
	 * The stored key text differs from the constant's name; changing either string would leave
	 * values already saved under the old key unread.
	 */
	private static final String SHOULD_SHOW_AUTO_COMPLETE_ABOUT_DIALOG = "preferenceShowAddContactAboutDialog";
	private static final String LAST_IMPORT_FILE_PATH = "preferenceLastImportFilePath";

	private static final String GPS_UNITS = "PreferenceListUnits";
	private static final String GPS_TEXT_COLOR = "PreferenceListColors";

	/**
	 * These keys are public, unlike the others, so code outside this class can refer to them by
	 * name.
	 */
	public static final String VIEW_LOGS_SHOW_DATE_ELEMENT = "preferenceDisplayDate";
	public static final String VIEW_LOGS_SHOW_END_ELEMENT = "preferenceDisplayEndTime";
	public static final String VIEW_LOGS_SHOW_START_ELEMENT = "preferenceDisplayStartTime";
	public static final String VIEW_LOGS_SHOW_FREQUENCY_ELEMENT = "preferenceDisplayFrequency";
	public static final String VIEW_LOGS_SHOW_MODE_ELEMENT = "preferenceDisplayMode";
	public static final String VIEW_LOGS_SHOW_STATION_ELEMENT = "preferenceDisplayStation";
	public static final String VIEW_LOGS_SHOW_LOCATION_ELEMENT = "preferenceDisplayLocation";
	public static final String VIEW_LOGS_SHOW_QSL_RX_ELEMENT = "preferenceDisplayTheirQSL";
	public static final String VIEW_LOGS_SHOW_QSL_TX_ELEMENT = "preferenceDisplayMyQSL";
	public static final String VIEW_LOGS_SHOW_COMMENT_ELEMENT = "preferenceDisplayComments";

	private Context appContext;
	private SharedPreferences userPrefs;

	/**
	 * Every instance built from the same application reads the same default preferences file, so a
	 * value set through one instance is visible through another.
	 */
	public UserPreferences(final Context context) {
		appContext = context;
		userPrefs = PreferenceManager.getDefaultSharedPreferences(appContext);
	}

	/**
	 * Generic routine to fetch the value of an application preference.
	 *
	 * @param preferenceName The name of the preference to fetch
	 * @param defaultValue Value to be set as the default
	 *
	 * @return The value, if the preference was found. The default value, if not found.
	 */
	public String getPreferenceValue(final String preferenceName, final Object defaultValue){

		// getAll() holds every stored entry, so the value may be of any stored type; a missing key
		// gives null and falls back to defaultValue. For example, a stored true gives "true", a
		// missing key with default 5 gives "5", and a null default gives the text "null".
		final Object preferenceValue = userPrefs.getAll().get(preferenceName);
		return String.valueOf(preferenceValue != null ?preferenceValue : defaultValue);
	}
	
	
	/**
	 * Defaults to true, so the dialog is shown until false has been stored.
	 */
	public boolean getShouldShowAddContactAboutDialog(){

		return userPrefs.getBoolean(SHOULD_SHOW_AUTO_COMPLETE_ABOUT_DIALOG, true);
	}


	public void setShouldShowAddContactAboutDialog(final boolean shouldShow){

		// apply() updates the in-memory values at once and writes to disk in the background, so a
		// following getter sees the new value immediately.
		userPrefs.edit().putBoolean(SHOULD_SHOW_AUTO_COMPLETE_ABOUT_DIALOG, shouldShow).apply();
	}


	/**
	 * Each log-field getter below defaults to true, so every field is displayed until its setter
	 * stores false.
	 */
	public boolean showViewLogsDateElement(){
		return userPrefs.getBoolean(VIEW_LOGS_SHOW_DATE_ELEMENT, true);
	}

	public void setViewLogsShowDateElement(final boolean shouldBeDisplayed){
		userPrefs.edit().putBoolean(VIEW_LOGS_SHOW_DATE_ELEMENT, shouldBeDisplayed).apply();
	}


	public boolean showViewLogsStartElement(){
		return userPrefs.getBoolean(VIEW_LOGS_SHOW_START_ELEMENT, true);
	}

	public void setViewLogsShowStartElement(final boolean shouldBeDisplayed){
		userPrefs.edit().putBoolean(VIEW_LOGS_SHOW_START_ELEMENT, shouldBeDisplayed).apply();
	}


	public boolean showViewLogsEndElement(){
		return userPrefs.getBoolean(VIEW_LOGS_SHOW_END_ELEMENT, true);
	}

	public void setViewLogsShowEndElement(final boolean shouldBeDisplayed){
		userPrefs.edit().putBoolean(VIEW_LOGS_SHOW_END_ELEMENT, shouldBeDisplayed).apply();
	}


	public boolean showViewLogsFrequencyElement(){
		return userPrefs.getBoolean(VIEW_LOGS_SHOW_FREQUENCY_ELEMENT, true);
	}

	public void setViewLogsShowFrequencyElement(final boolean shouldBeDisplayed){
		userPrefs.edit().putBoolean(VIEW_LOGS_SHOW_FREQUENCY_ELEMENT, shouldBeDisplayed).apply();
	}


	public boolean showViewLogsModeElement(){
		return userPrefs.getBoolean(VIEW_LOGS_SHOW_MODE_ELEMENT, true);
	}

	public void setViewLogsShowModeElement(final boolean shouldBeDisplayed){
		userPrefs.edit().putBoolean(VIEW_LOGS_SHOW_MODE_ELEMENT, shouldBeDisplayed).apply();
	}


	public boolean showViewLogsStationElement(){
		return userPrefs.getBoolean(VIEW_LOGS_SHOW_STATION_ELEMENT, true);
	}

	public void setViewLogsShowStationElement(final boolean shouldBeDisplayed){
		userPrefs.edit().putBoolean(VIEW_LOGS_SHOW_STATION_ELEMENT, shouldBeDisplayed).apply();
	}


	public boolean showViewLogsLocationElement(){
		return userPrefs.getBoolean(VIEW_LOGS_SHOW_LOCATION_ELEMENT, true);
	}

	public void setViewLogsShowLocationElement(final boolean shouldBeDisplayed){
		userPrefs.edit().putBoolean(VIEW_LOGS_SHOW_LOCATION_ELEMENT, shouldBeDisplayed).apply();
	}


	public boolean showViewLogsQslRxElement(){
		return userPrefs.getBoolean(VIEW_LOGS_SHOW_QSL_RX_ELEMENT, true);
	}

	public void setViewLogsShowQslRxElement(final boolean shouldBeDisplayed){
		userPrefs.edit().putBoolean(VIEW_LOGS_SHOW_QSL_RX_ELEMENT, shouldBeDisplayed).apply();
	}


	public boolean showViewLogsQslTxElement(){
		return userPrefs.getBoolean(VIEW_LOGS_SHOW_QSL_TX_ELEMENT, true);
	}

	public void setViewLogsShowQslTxElement(final boolean shouldBeDisplayed){
		userPrefs.edit().putBoolean(VIEW_LOGS_SHOW_QSL_TX_ELEMENT, shouldBeDisplayed).apply();
	}


	public boolean showViewLogsCommentsElement(){
		return userPrefs.getBoolean(VIEW_LOGS_SHOW_COMMENT_ELEMENT, true);
	}

	public void setViewLogsShowCommentsElement(final boolean shouldBeDisplayed){
		userPrefs.edit().putBoolean(VIEW_LOGS_SHOW_COMMENT_ELEMENT, shouldBeDisplayed).apply();
	}


	public String getGpsUnits(){
		// Returns "standard" when nothing has been stored; any other text comes back exactly as
		// saved, with no check here.
		return userPrefs.getString(GPS_UNITS, "standard");
	}

	public void setGpsUnits(final String units){
		userPrefs.edit().putString(GPS_UNITS, units).apply();
	}

	public String getGpsTextColor(){
		// Falls back to "black" when nothing has been stored.
		return userPrefs.getString(GPS_TEXT_COLOR, "black");
	}

	public void setGpsTextColor(final String color){
		userPrefs.edit().putString(GPS_TEXT_COLOR, color).apply();
	}


	public String getLastImportFilePath(){
		// Returns null until a path has been saved, so callers must handle a missing value.
		return userPrefs.getString(LAST_IMPORT_FILE_PATH, null);
	}

	public void setLastImportFilePath(final String path){
		// putString treats a null value as removing the key, so saving null makes the getter
		// return null again.
		userPrefs.edit().putString(LAST_IMPORT_FILE_PATH, path).apply();
	}
}
