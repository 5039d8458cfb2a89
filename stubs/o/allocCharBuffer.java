// Stand-in for Lottie's EllipseContent, under the name o.PointContentModel carried it as: the content
// it makes, kept with the drawable, the layer and the model it was made for. It draws nothing itself.
package o;

public final class allocCharBuffer implements calloc {
    public final CharsToNameCanonicalizerBucket drawable;
    public final throwInternal layer;
    public final PointContentModel model;

    public allocCharBuffer(CharsToNameCanonicalizerBucket drawable, throwInternal layer, PointContentModel model) {
        this.drawable = drawable;
        this.layer = layer;
        this.model = model;
    }
}
