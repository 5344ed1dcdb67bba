// Stand-in for the Play Integrity logger: writes to Android's log.
package g3;

import android.util.Log;

public final class Logger {
    public final void b(String format, Object[] args) {
        Log.i("IntegrityService", String.format(format, args));
    }
}
