/*
 * Shows the calculations and units layout; attachToRoot is false, so the container only supplies
 * layout parameters and the fragment manager adds the view.
 */
package chris.ham.radioTools.formulas;

import android.app.Fragment;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import chris.ham.radiotools.R;

/**
 * Fragment for formula calculations and units conversion
 * 
 */
public class FormulasFragment extends Fragment {

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		return inflater.inflate(R.layout.calculations_units, container,
				false);
	}
}
