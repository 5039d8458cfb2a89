package o;

import org.koin.core.module.Module;

/**
 * Reads the flag that Koin keeps internal to Kotlin code but public to Java: whether a module's
 * singletons are created when Koin starts.
 */
final class KoinModuleAccess {
    private KoinModuleAccess() {
    }

    static boolean createdAtStart(Module module) {
        return module.get_createdAtStart();
    }
}
