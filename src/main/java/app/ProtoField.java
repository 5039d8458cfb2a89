/*
 * Annotation giving a field's tag and encoding, with DEFAULT as the default encoding.
 */
package app;

public @interface ProtoField {
    enum Encoding {
        DEFAULT,
        SIGNED,
        FIXED
    }

    Encoding encoding() default Encoding.DEFAULT;

    int tag();
}
