/*
 * Stand-in for the app maker's chris.fileio library, which can't be had: a small working
 * replacement with only the members the app calls, written from those callers.
 */
package chris.fileio.selector;

import android.app.Activity;
import android.app.Fragment;
import android.content.Context;
import android.os.Bundle;
import android.os.Environment;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * Lists a directory: folders first, each marked with a slash, then files, by name. Tapping a
 * folder opens it, Back goes to its parent, tapping a file hands it to the activity, which must
 * be an FdFileListener.
 */
public class FileSelector extends Fragment implements AdapterView.OnItemClickListener {

    private static final String LOG_TAG = "File_Selector";

    private FdFileListener listener;
    private File currentDirectory;
    private final List<File> files = new ArrayList<>();
    private ArrayAdapter<String> adapter;
    private TextView pathView;

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        listener = (FdFileListener) activity;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Context context = inflater.getContext();
        LinearLayout layout = new LinearLayout(context);
        layout.setOrientation(LinearLayout.VERTICAL);
        pathView = new TextView(context);
        ListView listView = new ListView(context);
        listView.setId(android.R.id.list);
        adapter = new ArrayAdapter<>(context, android.R.layout.simple_list_item_1);
        listView.setAdapter(adapter);
        listView.setOnItemClickListener(this);
        layout.addView(pathView);
        layout.addView(listView, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1));

        if (currentDirectory == null) {
            currentDirectory = Environment.getExternalStorageDirectory();
        }
        refresh();
        return layout;
    }

    /**
     * Opens the given directory; without one, or when it is gone, the external storage.
     */
    public void setLastDirectoryPath(String path) {
        File directory = path == null ? null : new File(path);
        if (directory == null || !directory.isDirectory()) {
            directory = Environment.getExternalStorageDirectory();
        }
        showDirectory(directory);
    }

    /**
     * Goes up one directory; false when the external storage (or the top) is already shown, so
     * Back is left to the activity.
     */
    public boolean backPressed() {
        File parent = currentDirectory.getParentFile();
        if (parent == null || currentDirectory.equals(Environment.getExternalStorageDirectory())) {
            return false;
        }
        showDirectory(parent);
        return true;
    }

    /**
     * Lists the current directory again. An unreadable directory shows empty.
     */
    public void refresh() {
        if (adapter == null) {
            return;
        }
        File[] content = currentDirectory.listFiles();
        files.clear();
        if (content != null) {
            files.addAll(Arrays.asList(content));
        }
        Collections.sort(files, (a, b) -> a.isDirectory() != b.isDirectory()
                ? (a.isDirectory() ? -1 : 1)
                : a.getName().compareToIgnoreCase(b.getName()));
        adapter.clear();
        for (File file : files) {
            adapter.add(file.isDirectory() ? file.getName() + "/" : file.getName());
        }
        pathView.setText(currentDirectory.getAbsolutePath());
    }

    private void showDirectory(File directory) {
        Log.d(LOG_TAG, "showing " + directory);
        currentDirectory = directory;
        refresh();
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        File file = files.get(position);
        if (file.isDirectory()) {
            showDirectory(file);
        } else {
            listener.onFileSelected(file);
        }
    }

    public interface FdFileListener {
        void onFileSelected(File file);
    }
}
