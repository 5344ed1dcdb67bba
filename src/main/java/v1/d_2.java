/*
 * Creates transport backends by name and caches them in a map, with the synchronized method
 * guarding the map. Each backend's CreationContext pairs the requested name with the application
 * context and both clocks from the stored factory.
 */
package v1;

import android.content.Context;

import com.google.android.datatransport.cct.CctBackendFactory;
import com.google.android.datatransport.runtime.backends.CreationContext;
import com.google.android.datatransport.runtime.backends.CreationContextFactory;
import com.google.android.datatransport.runtime.backends.TransportBackend;
import com.google.android.datatransport.runtime.time.Clock;

import java.util.HashMap;

import o3.m_2;

public final class d_2 {
    public final HashMap c = new HashMap();
    public final m_2 a;
    public final CreationContextFactory b;

    public d_2(Context context, CreationContextFactory backendConfig) {
        this.a = new m_2(context);
        this.b = backendConfig;
    }

    // Each backend is created once per name and then cached.
    public final synchronized TransportBackend a(String name) {
        // A cache hit skips creation entirely.
        if (c.containsKey(name)) {
            return (TransportBackend) c.get(name);
        }
        CctBackendFactory cctBackendFactory = this.a.i(name);
        // When no factory exists for the name, null is returned and nothing is cached, so the same
        // lookup runs again on the next call.
        if (cctBackendFactory == null) {
            return null;
        }
        CreationContextFactory config = this.b;
        Context context = config.applicationContext;
        Clock wallClock = config.wallClock;
        Clock monotonicClock = config.monotonicClock;
        CreationContext creationContext = new CreationContext(context, wallClock, monotonicClock, name);
        TransportBackend backend = cctBackendFactory.create(creationContext);
        // The backend is stored under the same name, so later calls for that name return this
        // instance.
        this.c.put(name, backend);
        return backend;
    }
}
