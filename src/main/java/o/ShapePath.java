/*
 * Immutable value that holds a name, an index, a contentsAsArray and a boolean flag. Its
 * RemoteActionCompatParcelizer override passes both arguments, together with this object, to a new
 * setCurrentSegmentLength.
 */
package o;

public final class ShapePath implements releaseBuffers {
    public final contentsAsArray IconCompatParcelizer;
    private final int index;
    public final boolean MediaBrowserCompatCustomActionResultReceiver;
    public final String name;

    public ShapePath(String name, int index, contentsAsArray contents, boolean flag) {
        this.name = name;
        this.index = index;
        this.IconCompatParcelizer = contents;
        this.MediaBrowserCompatCustomActionResultReceiver = flag;
    }

    @Override
    public final calloc RemoteActionCompatParcelizer(CharsToNameCanonicalizerBucket concept, throwInternal aNode) {
        return new setCurrentSegmentLength(concept, aNode, this);
    }

    @Override
    public final String toString() {
        // Only name and index are printed; the contents and the flag are left out.
        return "ShapePath{name=" + this.name + ", index=" + this.index + '}';
    }
}
