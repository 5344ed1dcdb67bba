// Stand-in for datatransport's CCT backend factory, whose backend sends events to Google's server.
package com.google.android.datatransport.cct;

import com.google.android.datatransport.runtime.backends.CreationContext;
import com.google.android.datatransport.runtime.backends.TransportBackend;

public final class CctBackendFactory {
    /**
     * Datatransport's factory returns a CctTransportBackend; this returns a bare holder.
     */
    public final TransportBackend create(CreationContext creationContext) {
        return new TransportBackend(creationContext);
    }
}
