// Stand-in for Koin's BeanDefinition: scope qualifier (a), primary type (b), qualifier (c_3).
package org.koin.core.definition;

public class BeanDefinition<T> {
    public final Object a;
    public final Class<?> b;
    public final Object c_3;

    public BeanDefinition(Object scopeQualifier, Class<?> primaryType, Object qualifier) {
        a = scopeQualifier;
        b = primaryType;
        c_3 = qualifier;
    }

    @Override
    public String toString() {
        return "[Singleton:'" + b.getName() + "'" + (c_3 == null ? "" : ",qualifier:" + c_3) + "]";
    }
}
