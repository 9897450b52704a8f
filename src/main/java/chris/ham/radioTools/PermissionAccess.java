package chris.ham.radioTools;

import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

/**
 * Checks and requests run-time permissions. The answer to a request reaches the activity's
 * onRequestPermissionsResult with the request code of the Request.
 */
public class PermissionAccess {

	public static boolean hasAccess(final Context context, final String permission) {
		return ContextCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_GRANTED;
	}

	public static void requestAccess(final Activity activity, final Request request) {
		ActivityCompat.requestPermissions(activity, new String[]{request.permission}, request.requestCode);
	}

	/**
	 * Asks only when the permission is not granted yet.
	 */
	public static void requestPermissionIfNeeded(final Activity activity, final String permission, final int requestCode) {
		if (!hasAccess(activity, permission)) {
			requestAccess(activity, new Request(permission, requestCode));
		}
	}

	/**
	 * An empty result means the request was cancelled, which counts as denied.
	 */
	public static boolean accessWasGranted(final int[] grantResults) {
		return grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED;
	}

	public static class Request {
		private final String permission;
		private final int requestCode;

		public Request(final String permission, final int requestCode) {
			this.permission = permission;
			this.requestCode = requestCode;
		}
	}
}
