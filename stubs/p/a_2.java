// Stand-in for AndroidX ActivityCompat.requestPermissions.
package p;

import android.app.Activity;

public final class a_2 {
    /** Asks for permissions; the answer comes to the activity's onRequestPermissionsResult. */
    public static void e0(Activity activity, String[] permissions, int requestCode) {
        activity.requestPermissions(permissions, requestCode);
    }
}
