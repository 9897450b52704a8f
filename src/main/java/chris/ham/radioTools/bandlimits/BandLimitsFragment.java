/*
 * Shows the list of license classes with a band-plan link, and swaps in a class-specific fragment
 * when an item is tapped. onCreateView wires the link to onClick and fills the list; onItemClick
 * maps the tapped LicenseClass to a fragment, which showFragment places in fragment_container on
 * the back stack.
 */
package chris.ham.radioTools.bandlimits;

import android.app.Fragment;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.Toast;

import chris.ham.radiotools.R;

public class BandLimitsFragment extends Fragment implements View.OnClickListener, AdapterView.OnItemClickListener {
	private static final String LOG_TAG = "Band_Limits_Frgmnt";
	/**
	 * Used both as the tag of the shown class fragment and as the back-stack entry name.
	 */
	private static final String LICENSE_CLASS_FRAGMENT = "license_class_fragment";

	/**
	 * The framework recreates fragments through a public no-argument constructor, so this must
	 * stay.
	 */
	public BandLimitsFragment(){}

	@Override
	public View onCreateView(final LayoutInflater inflater, final ViewGroup container,
	                         final Bundle savedInstanceState) {

		// attachToRoot is false because the fragment manager adds the returned view to the
		// container itself.
		final View view = inflater.inflate(R.layout.band_limits, container, false);

		// Listen for taps on hyperlink
		final View arrlBandPlanView = view.findViewById(R.id.textView_ARRLBandPlans);
		arrlBandPlanView.setOnClickListener(this);

		initializeListView(view);

		return view;
	}

	@Override
	public void onAttach(final Context context) {

		super.onAttach(context);

		// Runs on every attach, so the disclaimer appears again each time the fragment is attached
		// anew.
		Toast.makeText(context, R.string.bandLimits_disclaimer, Toast.LENGTH_LONG).show();
	}

	@Override
	public void onClick(final View view) {

		final int viewId = view.getId();

		// Open ARRL band plan page in a browser
		if(viewId == R.id.textView_ARRLBandPlans){
			startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("http://www.arrl.org/band-plan-1")));
		}
	}

	private void initializeListView(final View fragmentView) {

		// Bind list to fragment layout
		final ListView listView = fragmentView.findViewById(R.id.listView_licenseClasses);

		// Create and set adapter
		final LicenseClassArrayAdapter classArrayAdapter = new LicenseClassArrayAdapter(getActivity(), LicenseClass.values());
		listView.setAdapter(classArrayAdapter);

		// Set click listener for list items
		listView.setOnItemClickListener(this);
	}

	@Override
	public void onItemClick(final AdapterView<?> adapterView, final View view, final int position, final long id) {

		// The cast holds because the adapter's items are the LicenseClass values passed in
		// initializeListView.
		final LicenseClass licenseClass = (LicenseClass)adapterView.getItemAtPosition(position);
		Log.d(LOG_TAG, "Clicked license class: " + licenseClass);

		showLicenseClassFragment(licenseClass);
	}

	private void showLicenseClassFragment(final LicenseClass licenseClass) {

		switch (licenseClass){
			case NOVICE:
				showFragment(new NoviceClassFragment());
				break;

			case TECHNICIAN:
				showFragment(new TechnicianClassFragment());
				break;

			case GENERAL:
				showFragment(new GeneralClassFragment());
				break;

			case ADVANCED:
				showFragment(new AdvancedClassFragment());
				break;

			case EXTRA:
				showFragment(new ExtraClassFragment());
				break;
		}
	}

	private void showFragment(final Fragment fragment) {

		getFragmentManager()
						.beginTransaction()
						.replace(R.id.fragment_container, fragment, LICENSE_CLASS_FRAGMENT)
						.addToBackStack(LICENSE_CLASS_FRAGMENT)
						.commit();
	}
}
