/*
 * Lists the five license classes, each holding a string resource id, so getDisplayName returns its
 * name in the context's current language.
 */
package chris.ham.radioTools.bandlimits;

import android.content.Context;

import chris.ham.radiotools.R;

public enum LicenseClass {
	NOVICE(R.string.class_Novice),
	TECHNICIAN(R.string.class_Technician),
	GENERAL(R.string.class_General),
	ADVANCED(R.string.class_Advanced),
	EXTRA(R.string.class_Extra);

	private int licenseClass;


	LicenseClass(final int licenseClass) {

		this.licenseClass = licenseClass;
	}

	public String getDisplayName(final Context context) {

		return context.getString(licenseClass);
	}
}
