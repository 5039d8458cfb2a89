/*
 * Implementation that always reports itself as unusable. Its static helper throws
 * SecurityException for any arguments.
 */
package o;

final class ReadOnlyDummy extends Implementation {
    public ReadOnlyDummy(ImplementationConfig idValue) {
        super(idValue);
    }

    /**
     * Declared to return String, but it can only throw.
     */
    static final String unsupportedOperation(String key, String value) {
        throw new SecurityException("This implementation should not be used.");
    }

    @Override
    protected final boolean isUsable() {
        return false;
    }
}
