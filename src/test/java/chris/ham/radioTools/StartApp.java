/*
 * Resolves the launcher activity through the package manager and builds it with the launch intent.
 * It then prints the activity's title, the non-empty texts under contentMainContainer and the
 * drawer's menu titles.
 */
package chris.ham.radioTools;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.os.Looper;
import android.view.Menu;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import com.google.android.material.navigation.NavigationView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import chris.ham.radiotools.R;

import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

/**
 * Starts the app as Android does: the launcher activity that the manifest names, under Robolectric.
 * Prints what its first screen and its drawer show. Run: mvn -B test -Dtest=StartApp
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {

	@Test
	public void start() throws Exception {
		Context context = RuntimeEnvironment.getApplication();
		// setPackage limits resolution to this app's own launcher activity.
		Intent launch = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(context.getPackageName());
		ResolveInfo launcher = context.getPackageManager().resolveActivity(launch, 0);
		assertNotNull("no launcher activity in the manifest", launcher);
		// Makes the intent explicit, so the built activity receives the same intent the system
		// would send.
		launch.setClassName(context, launcher.activityInfo.name);

		// asSubclass throws ClassCastException if the manifest entry is not an Activity.
		Class<? extends Activity> launcherClass = Class.forName(launcher.activityInfo.name).asSubclass(Activity.class);
		Activity activity = Robolectric.buildActivity(launcherClass, launch).setup().get();
		// Lets work posted during startup run before the screen is read.
		shadowOf(Looper.getMainLooper()).idle();

		System.out.println("Started " + launcher.activityInfo.name + ": " + activity.getTitle());
		System.out.println("First screen:");
		printTexts(activity.findViewById(R.id.contentMainContainer), "  ");
		System.out.println("Drawer:");
		Menu drawer = ((NavigationView) activity.findViewById(R.id.nav_view)).getMenu();
		for (int i = 0; i < drawer.size(); i++) {
			// A checked item is marked with an asterisk, the others with a dash.
			System.out.println("  " + (drawer.getItem(i).isChecked() ? "* " : "- ") + drawer.getItem(i).getTitle());
		}
	}

	/**
	 * Depth-first walk that prints each non-empty TextView at the same indent, whatever its depth.
	 * Empty TextViews print nothing, and only ViewGroups are descended into.
	 */
	private static void printTexts(View view, String indent) {
		if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
			System.out.println(indent + ((TextView) view).getText());
		} else if (view instanceof ViewGroup) {
			ViewGroup group = (ViewGroup) view;
			for (int i = 0; i < group.getChildCount(); i++) {
				printTexts(group.getChildAt(i), indent);
			}
		}
	}
}
