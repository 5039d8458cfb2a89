/*
 * Declares a write hook taking a path segment, start offset, global scale and path length.
 */
package o;

public class PathWriter {

    public void write(PathSegment shape, float startOffset, float globalScale, float pathLen) {
    }
}
