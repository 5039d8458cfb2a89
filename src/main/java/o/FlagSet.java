package o;

/**
 * A set of flags, asked by the flag's class.
 */
public interface FlagSet {
    boolean contains(Class<?> flag);
}
