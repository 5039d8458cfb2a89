package app;

/**
 * Looks up by name: the name it stands for, or the object.
 */
public interface NameResolver {
    String resolveName(String name);

    /**
     * Looks up an object by name.
     */
    Object resolve(String name);
}
