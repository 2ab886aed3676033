package app.cast;

import java.util.Collections;

/** LITE: no message here is extendable; FULL is null because the full runtime is not loaded. */
public final class ExtensionSchemas {
    public static final ExtensionSchema LITE = new ExtensionSchema() {
        @Override
        public boolean hasExtensions(MessageLiteType defaultInstance) {
            return false;
        }

        @Override
        public Object getExtensions(Object message) {
            return Collections.emptyMap();
        }

        @Override
        public void makeImmutable(Object message) {
            // the extension map is empty and already immutable
        }
    };
    public static final FullExtensionSchema FULL = null;
}
