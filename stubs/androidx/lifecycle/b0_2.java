// Stand-in for the Play Integrity component that holds the integrity manager (Google service).
package androidx.lifecycle;

import android.content.Context;

import e3.c_2;
import e3.i_2;

import g3.n_2;

public final class b0_2 {
    public final n_2 g;

    public b0_2(Context context, int kind) {
        this.g = new n_2(new c_2(new i_2()));
    }
}
