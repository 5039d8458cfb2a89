package app;

/**
 * Looks up an object by name. It has one method, so a lambda fits.
 */
interface NameResolver {
    Object resolve(String name);
}
