// Stand-in for a datatransport backend (Google's server is not reached): keeps its creation context.
package com.google.android.datatransport.runtime.backends;

/**
 * Datatransport's TransportBackend is an interface with decorate and send; this has neither.
 */
public final class TransportBackend {
    public final CreationContext creationContext;

    public TransportBackend(CreationContext creationContext) {
        this.creationContext = creationContext;
    }
}
