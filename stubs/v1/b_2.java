// Stand-in for datatransport's backend creation context.
package v1;

import android.content.Context;

import d2.a_2;

public final class b_2 {
    public final Context context;
    public final a_2 wallClock;
    public final a_2 monotonicClock;
    public final String backendName;

    public b_2(Context context, a_2 wallClock, a_2 monotonicClock, String backendName) {
        this.context = context;
        this.wallClock = wallClock;
        this.monotonicClock = monotonicClock;
        this.backendName = backendName;
    }
}
