/*
 * A single shared _deserializeTypedUsingDefaultImpl whose method returns
 * AnnotatedConstructorSerialization.MediaBrowserCompatItemReceiver() narrowed to int and boxed as
 * an Integer.
 */
package o;

public final class TypeSerializer1 implements _deserializeTypedUsingDefaultImpl {
    public static final TypeSerializer1 read = new TypeSerializer1();

    private TypeSerializer1() {
    }

    @Override // o._deserializeTypedUsingDefaultImpl
    public final Object MediaBrowserCompatCustomActionResultReceiver() {
        AsWrapperTypeDeserializer wrapper = AsPropertyTypeSerializer.ensureViewModelStore;
        // The (int) cast drops any fraction or high bits, so a double 3.9 would become 3.
        int value = (int) AnnotatedConstructorSerialization.MediaBrowserCompatItemReceiver();
        // Integer.valueOf returns cached boxes for -128 to 127.
        return Integer.valueOf(value);
    }
}
