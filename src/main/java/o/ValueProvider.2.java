/*
 * Generic interface whose provide takes a Getter callback and returns a value of its type.
 */
package o;

public interface ValueProvider {
    <T> T provide(Getter<T> getter);

    public interface Getter<T> {
        T get();
    }
}
