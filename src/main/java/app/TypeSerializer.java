package app;

/**
 * Holds the value a serializer works on; update replaces it (KeySerializer clears it with null).
 */
public final class TypeSerializer {
    private Object value;

    public Object getValue() {
        return value;
    }

    public static void update(TypeSerializer serializer, Object value) {
        serializer.value = value;
    }
}
