package app;

/**
 * Has a single method, so it can be given as a lambda.
 */
public interface NameResolver {
    String resolveName(String name);
}
