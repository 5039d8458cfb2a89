// Stand-in for Lottie's ContentModel, under the name the animation models of o carried it as
// (o.PointContentModel, o.ShapePath): a shape model that makes the drawn content of one layer.
// Called members only.
package o;

public interface releaseBuffers {
    calloc RemoteActionCompatParcelizer(CharsToNameCanonicalizerBucket drawable, throwInternal layer);

    // The same call under the name o.size gives it (Lottie's toContent).
    default calloc createContent(CharsToNameCanonicalizerBucket drawable, throwInternal layer) {
        return RemoteActionCompatParcelizer(drawable, layer);
    }
}
