// Stand-in for Firebase's AnalyticsConnectorRegistrar: its factory builds a connector bound to the container;
// analytics is not rebuilt, so the connector logs nothing anywhere.
package com.google.firebase.analytics.connector.internal;

import components.ComponentContainer;

public final class AnalyticsConnectorRegistrar {
    public static Object _lambda$getComponents$0(ComponentContainer container) {
        return new Connector(container);
    }

    public static final class Connector {
        public final ComponentContainer container;

        Connector(ComponentContainer container) {
            this.container = container;
        }
    }
}
