/*
 * Singleton StringCollectionSerializer whose then callback ignores its argument and returns null.
 */
package o;

public final class NopAnnotationIntrospector implements StringCollectionSerializer {
    /**
     * The private constructor makes this the only instance.
     */
    public static final NopAnnotationIntrospector INSTANCE = new NopAnnotationIntrospector();

    private NopAnnotationIntrospector() {
    }

    @Override
    public final Object then(UnknownSerializer unknownSerializer) {
        String str = ConstructorNames.NAME;
        return null;
    }
}
