/*
 * Looks up registry entries by class and string key, and store handlers by string.
 */
package app;

import kotlin.reflect.KClass;

public interface HandlerRegistry {
    <T extends RegistryEntry> T get(KClass<T> kClass, String str);

    StoreHandler getHandler(String str);
}
