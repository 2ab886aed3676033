// Stand-in for Koin's SingleInstanceFactory.
package org.koin.core.instance;

import instance.InstanceFactory;
import org.koin.core.definition.BeanDefinition;

public class SingleInstanceFactory<T> extends InstanceFactory<T> {
    public SingleInstanceFactory(BeanDefinition<T> beanDefinition) {
        super(beanDefinition);
    }
}
