// Stand-in for Lottie's ShapeContent, under the name o.ShapePath carried it as: the content it makes,
// kept with the drawable, the layer and the shape it was made for. It draws nothing itself.
package o;

public final class setCurrentSegmentLength implements calloc {
    public final CharsToNameCanonicalizerBucket drawable;
    public final throwInternal layer;
    public final ShapePath shape;

    public setCurrentSegmentLength(CharsToNameCanonicalizerBucket drawable, throwInternal layer, ShapePath shape) {
        this.drawable = drawable;
        this.layer = layer;
        this.shape = shape;
    }
}
