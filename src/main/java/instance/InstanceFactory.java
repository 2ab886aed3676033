package instance;

import org.koin.core.definition.BeanDefinition;

/** Makes instances of one DI definition. */
public class InstanceFactory<T> {
    public final BeanDefinition<T> beanDefinition;

    public InstanceFactory(BeanDefinition<T> beanDefinition) {
        this.beanDefinition = beanDefinition;
    }
}
