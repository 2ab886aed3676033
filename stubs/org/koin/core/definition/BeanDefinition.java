// Stand-in for Koin's BeanDefinition: scope qualifier, primary type and qualifier.
package org.koin.core.definition;

public class BeanDefinition<T> {
    public final Object scopeQualifier;
    public final Class<?> primaryType;
    public final Object qualifier;

    public BeanDefinition(Object scopeQualifier, Class<?> primaryType, Object qualifier) {
        this.scopeQualifier = scopeQualifier;
        this.primaryType = primaryType;
        this.qualifier = qualifier;
    }

    @Override
    public String toString() {
        // Always Singleton, no scope; Koin prints kind and non-root scope.
        return "[Singleton:'" + primaryType.getName() + "'" + (qualifier == null ? "" : ",qualifier:" + qualifier) + "]";
    }
}
