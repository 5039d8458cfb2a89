package o;

/**
 * Has no members. Only its type carries meaning.
 */
public final class EmptyMarker {
}
