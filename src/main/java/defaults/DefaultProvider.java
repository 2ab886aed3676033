package defaults;

import services.ServiceProvider;

/** The built-in provider. */
public final class DefaultProvider implements ServiceProvider {
}
