package o;

/**
 * A quirk: a device or camera workaround that applies. Only the type carries meaning.
 */
public interface suppressLayout {
}
