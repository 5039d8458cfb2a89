/*
 * Reflective class look-ups that answer null or false instead of throwing, so callers can probe
 * for optional classes.
 */
package app;

/**
 * Reflective look-ups that answer null (or false) instead of throwing.
 */
final class Classes {
    private Classes() {
    }

    static boolean isAvailable(String name) {
        return forName(name) != null;
    }

    static Class<?> forName(String name) {
        try {
            // LinkageError is caught too, so a class that exists but fails to link or initialise
            // also counts as absent.
            return Class.forName(name);
        } catch (ClassNotFoundException | LinkageError e) {
            return null;
        }
    }

    static Object newInstance(Class<?> type) {
        if (type == null) {
            return null;
        }
        try {
            // Needs an accessible no-argument constructor; without one, or when it throws, the
            // answer is null.
            return type.getDeclaredConstructor().newInstance();
        } catch (ReflectiveOperationException e) {
            return null;
        }
    }
}
