/*
 * Shows the fixed license_class_advanced layout as this fragment's whole view; the fragment keeps
 * no state and reads no arguments.
 */
package chris.ham.radioTools.bandlimits;

import android.app.Fragment;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import chris.ham.radiotools.R;

public class AdvancedClassFragment extends Fragment {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.license_class_advanced, null);
    }
}
