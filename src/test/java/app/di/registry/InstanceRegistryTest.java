/*
 * Checks InstanceRegistry's duplicate handling: factories are keyed by class name and qualifier,
 * and a second factory under the same key is rejected unless the registry was built to allow
 * overrides. It also checks that equality and hash code follow the registry's uuid.
 */
package app.di.registry;

import static org.junit.Assert.*;

import instance.InstanceFactory;
import org.junit.Test;
import org.koin.core.definition.BeanDefinition;

public class InstanceRegistryTest {
  @Test
  public void firstRegistrationWinsUnlessOverrideIsAllowed() {
    // false forbids overriding a key that is already registered.
    InstanceRegistry r = new InstanceRegistry(false);
    InstanceFactory<String> a = new InstanceFactory<>(new BeanDefinition<>("_root_", String.class, null));
    InstanceFactory<String> b = new InstanceFactory<>(new BeanDefinition<>("_root_", String.class, null));
    r.register(a);
    // Both factories map to the key "java.lang.String::_root_", so the second registration throws,
    // and the message ends with that key.
    Exception e = assertThrows(IllegalStateException.class, () -> r.register(b));
    assertTrue(e.getMessage().endsWith(" at java.lang.String::_root_"));
    assertSame(a, r.getFactories().get("java.lang.String::_root_"));
    InstanceRegistry overriding = new InstanceRegistry(true);
    overriding.register(a);
    // With overriding allowed, the later registration replaces the earlier one.
    overriding.register(b);
    assertSame(b, overriding.getFactories().get("java.lang.String::_root_"));
    assertNotEquals(r, new InstanceRegistry(true));
    // The hash code is the uuid's hash, and distinct registries differ by uuid.
    assertEquals(r.getUuid().hashCode(), r.hashCode());
  }
}
