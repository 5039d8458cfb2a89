package o;

/**
 * Base of the optional-type compat classes; it declares no members.
 */
public class JsonCompatBase<T> {
}
