package o;

/**
 * A segment of a path that a path writer writes.
 */
public interface PathSegment {
}
