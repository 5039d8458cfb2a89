package o;

/**
 * The value a NameProvider hands with each name.
 */
public class NameValue {
}
