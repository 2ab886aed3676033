/*
 * Stores instance factories in a map keyed by a string that e_2.indexKey builds from each
 * factory's bean definition. register derives that key and passes it to saveFactory. When
 * overriding is off and the key is taken, saveFactory reports through DefinitionErrors and keeps
 * the earlier entry. Equality and hashing depend only on a random per-instance uuid.
 */
package app.di.registry

import com.bumptech.glide.e_2
import errors.DefinitionErrors
import instance.InstanceFactory
import java.util.ArrayList
import java.util.HashMap
import java.util.HashSet
import java.util.UUID
import org.koin.core.definition.BeanDefinition
import org.koin.core.instance.SingleInstanceFactory
import scope.ScopeKey

class InstanceRegistry(
    val allowOverride: Boolean = false
) {

    val uuid: String = UUID.randomUUID().toString()
    var singleInstanceFactories = HashSet<SingleInstanceFactory<*>>()
    val factories = HashMap<String, InstanceFactory<*>>()
    val scopes = HashSet<ScopeKey>()
    val eagerInstances = ArrayList<Any>()

    /**
     * register always uses the allowOverride fixed at construction, while direct callers of
     * saveFactory can pass a different flag each call.
     */
    fun register(instanceFactory: InstanceFactory<*>) {
        val beanDefinition: BeanDefinition<*> = instanceFactory.beanDefinition
        saveFactory(e_2.indexKey(beanDefinition.primaryType, beanDefinition.qualifier, beanDefinition.scopeQualifier), instanceFactory, allowOverride)
    }

    fun saveFactory(mapping: String, factory: InstanceFactory<*>, allowOverride: Boolean) {
        if (!allowOverride && factories.containsKey(mapping)) {
            DefinitionErrors.overrideError(factory, mapping)
        } else {
            factories[mapping] = factory
        }
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as InstanceRegistry

        // uuid is random for each registry, so two distinct registries compare unequal even when
        // they hold the same factories.
        if (uuid != other.uuid) return false

        return true
    }

    override fun hashCode(): Int {
        return uuid.hashCode()
    }

}
