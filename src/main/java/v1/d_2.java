package v1;

import android.content.Context;

import com.google.android.datatransport.cct.CctBackendFactory;

import java.util.HashMap;

import o3.m_2;

import u1.i_2;

/**
 * Builds transport backends by name and keeps one instance per name.
 */
public final class d_2 {
    public final HashMap c = new HashMap();
    public final m_2 a;
    public final i_2 b;

    public d_2(Context context, i_2 backendConfig) {
        this.a = new m_2(context);
        this.b = backendConfig;
    }

    // Each backend is created once per name and then cached.
    public final synchronized e_2 a(String str) {
        if (c.containsKey(str)) {
            return (e_2) c.get(str);
        }
        CctBackendFactory cctBackendFactory = this.a.i(str);
        // An unknown name is not cached, so the factory lookup runs again on the next call.
        if (cctBackendFactory == null) {
            return null;
        }
        i_2 config = this.b;
        Context context = (Context) config.g;
        d2.a_2 uptimeClock = (d2.a_2) config.h;
        d2.a_2 clock = (d2.a_2) config.i;
        b_2 creationContext = new b_2(context, uptimeClock, clock, str);
        e_2 create = cctBackendFactory.create(creationContext);
        this.c.put(str, create);
        return create;
    }
}
