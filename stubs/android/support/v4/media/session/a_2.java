// Stand-in for AndroidX ContextCompat.checkSelfPermission.
package android.support.v4.media.session;

import android.content.Context;
import android.os.Process;

public final class a_2 {
    /** 0 (PERMISSION_GRANTED) when this process holds permission, else -1. */
    public static int i(Context context, String permission) {
        return context.checkPermission(permission, Process.myPid(), Process.myUid());
    }
}
