package errors;

import instance.InstanceFactory;

/** Errors raised while registering DI definitions. */
public final class DefinitionErrors {
    private DefinitionErrors() {
    }

    /** A second definition under a key already taken, with overriding off. */
    public static void overrideError(InstanceFactory<?> factory, String key) {
        throw new IllegalStateException("Already existing definition for " + factory.beanDefinition + " at " + key);
    }
}
