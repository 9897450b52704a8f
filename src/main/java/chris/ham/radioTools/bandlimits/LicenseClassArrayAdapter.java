/*
 * Shows LicenseClass values as one-line text rows, replacing the default row text, the enum
 * constant's name, with the localized display name.
 */
package chris.ham.radioTools.bandlimits;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

public class LicenseClassArrayAdapter extends ArrayAdapter<LicenseClass> {

	LicenseClassArrayAdapter(Context context, LicenseClass[] licenseClasses) {
		super(context, android.R.layout.simple_list_item_1, licenseClasses);
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		// super.getView reuses convertView or inflates a new row and first fills text1 with
		// toString(), which the next lines overwrite.
		View view = super.getView(position, convertView, parent);

		TextView textView = view.findViewById(android.R.id.text1);

		LicenseClass licenseClass = getItem(position);

		textView.setText(licenseClass.getDisplayName(getContext()));

		return view;
	}
}
