package o;

/**
 * Looks up classes by name on the class path of this class.
 */
public final class ClassSupport {
    private ClassSupport() {
    }

    public static boolean isAvailable(String name) {
        try {
            Class.forName(name, false, ClassSupport.class.getClassLoader());
            return true;
        } catch (ClassNotFoundException e) {
            return false;
        }
    }

    /**
     * Loads and initialises the class; the caller checks isAvailable first.
     */
    public static Class<?> load(String name) {
        try {
            return Class.forName(name, true, ClassSupport.class.getClassLoader());
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(name, e);
        }
    }
}
