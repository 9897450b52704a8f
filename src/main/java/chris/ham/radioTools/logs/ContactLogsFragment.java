/*
 * Serves as the entry screen for contact logs and sends the user to other screens. The fragment
 * inflates a layout with four buttons and adds an options menu. The buttons start activities to
 * add a log, view all logs, search, or show Q-codes. The menu items open the import activity or
 * put the export fragment in place of the current one. The fragment keeps no state except its log
 * tag. The same instance listens to every button, and onClick tells them apart by view id.
 */
package chris.ham.radioTools.logs;

import android.app.Fragment;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import chris.ham.radioTools.logs.creator.ContactLogCreator;
import chris.ham.radioTools.logs.files.exporter.ContactLogExportFragment;
import chris.ham.radioTools.logs.files.reader.ContactLogImportActivity;
import chris.ham.radioTools.logs.search.SearchContactLogs;
import chris.ham.radioTools.logs.viewer.ContactLogsViewer;
import chris.ham.radiotools.R;

public class ContactLogsFragment extends Fragment implements View.OnClickListener {

	private static final String LOG_TAG = "Contact_Logs_Main";

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Without this flag the host never calls onCreateOptionsMenu or onOptionsItemSelected
		// here, so the import and export items would not appear.
		setHasOptionsMenu(true);
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {

		// With a null parent, the layout root's own layout_ attributes are not resolved against
		// container. The framework attaches the returned view itself.
		final View rootView = inflater.inflate(R.layout.contact_logs_main, null);

		setButtonClickListeners(rootView);

		return rootView;
	}

	/**
	 * All four buttons share one listener, this fragment. A new button must be registered here and
	 * also given a branch in onClick.
	 */
	private void setButtonClickListeners(View rootView) {
		rootView.findViewById(R.id.button_AddLog).setOnClickListener(this);
		rootView.findViewById(R.id.button_ShowAllLogs)
				.setOnClickListener(this);
		rootView.findViewById(R.id.button_FindLog).setOnClickListener(this);
		rootView.findViewById(R.id.button_QCodes).setOnClickListener(this);
	}

	@Override
	public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
		inflater.inflate(R.menu.contact_logs_main, menu);
		super.onCreateOptionsMenu(menu, inflater);
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {

		Log.i(LOG_TAG, "option item selected: " + item.getTitle());

		int id = item.getItemId();

		// Handled items return true to consume the event. Other items go to super, which by
		// default returns false so other handlers may act.
		if (id == R.id.menu_importLogs) {
			startActivity(new Intent(getActivity(), ContactLogImportActivity.class));
			return true;
		} else if (id == R.id.menu_exportLogs) {
			showExportFragment();
			return true;
		}

		return super.onOptionsItemSelected(item);
	}

	@Override
	public void onClick(View v) {
		/*
		 * Select which activity to open: Add new log, show all logs, find logs,
		 * etc.
		 */
		final int id = v.getId();
		if (id == R.id.button_AddLog) {
			startActivity(new Intent(getActivity(), ContactLogCreator.class));
		} else if (id == R.id.button_ShowAllLogs) {
			startActivity(new Intent(getActivity(), ContactLogsViewer.class));
		} else if (id == R.id.button_FindLog) {
			startActivity(new Intent(getActivity(), SearchContactLogs.class));
		} else if (id == R.id.button_QCodes) {
			// ShowQCodes sits in this same package, so it needs no import.
			startActivity(new Intent(getActivity(), ShowQCodes.class));
		}
	}

	/**
	 * replace swaps whatever fragment occupies R.id.container in the host for the export fragment.
	 * addToBackStack lets Back bring this fragment back.
	 */
	private void showExportFragment() {
		getFragmentManager()
				.beginTransaction()
				.replace(R.id.container, new ContactLogExportFragment(),
						"ExportFragment").addToBackStack("ExportFragment")
				.commit();
	}

}
