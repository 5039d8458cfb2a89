/*
 * Pairs parsing a raw value into T with a name, a validity check and a value match test.
 */
package o;

public interface shouldExtractOwner<T> extends getDocumentNumber, setEncodeFullDocumentImage<T, Object> {
    boolean isValid();

    T parse(final Object value);

    String name();

    boolean matches(final Object value);
}
