// Stand-in for datatransport's CCT backend factory, whose backend sends events to Google's server.
package com.google.android.datatransport.cct;

import v1.b_2;
import v1.e_2;

public final class CctBackendFactory {
    public final e_2 create(b_2 creationContext) {
        return new e_2(creationContext);
    }
}
