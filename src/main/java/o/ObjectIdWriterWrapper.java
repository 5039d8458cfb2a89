/*
 * Adds nothing to WrapperBase beyond a package-private constructor taking an IdWriterSource.
 */
package o;

public final class ObjectIdWriterWrapper extends WrapperBase {
    ObjectIdWriterWrapper(IdWriterSource source) {
        super(source);
    }
}
