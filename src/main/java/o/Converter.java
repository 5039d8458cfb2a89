/*
 * Generic single-method contract that turns a value of type T into a value of type R.
 */
package o;

public interface Converter<T, R> {
    R convert(T t);
}
