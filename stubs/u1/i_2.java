// Stand-in for datatransport's backend configuration: the Context g and the clocks h and i.
package u1;

import android.content.Context;

import d2.a_2;

public final class i_2 {
    public final Object g;
    public final Object h;
    public final Object i;

    public i_2(Context context, a_2 wallClock, a_2 monotonicClock) {
        this.g = context;
        this.h = wallClock;
        this.i = monotonicClock;
    }
}
