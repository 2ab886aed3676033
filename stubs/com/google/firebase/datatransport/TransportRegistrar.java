// Stand-in for Firebase's TransportRegistrar: builds a transport factory that sends nothing.
package com.google.firebase.datatransport;

import components.ComponentContainer;

public class TransportRegistrar {
    public static Object a(ComponentContainer container) {
        return new Factory(container);
    }

    /** Transport factory made from a container; no transport is rebuilt on this host. */
    public static final class Factory {
        public final ComponentContainer container;

        Factory(ComponentContainer container) {
            this.container = container;
        }
    }
}
