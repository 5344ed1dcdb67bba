// Stand-in for the Handler-backed coroutine dispatcher of kotlinx.coroutines on Android.
package a7;

import android.os.Handler;

public final class c_2 {
    public final Handler h_2;

    public c_2(Handler handler) {
        this.h_2 = handler;
    }
}
