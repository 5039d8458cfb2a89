package o;

/**
 * The context an ObjectContextEncoder writes an object's fields into.
 */
public interface ObjectOutputContext {
}
