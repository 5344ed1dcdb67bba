// Stand-in for the Play Integrity service dispatcher: its calls run on the main thread's Handler.
package g3;

import android.os.Handler;
import android.os.Looper;

public final class c_2 {
    public final Handler a() {
        return new Handler(Looper.getMainLooper());
    }
}
