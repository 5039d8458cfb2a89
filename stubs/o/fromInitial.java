// Stand-in for Lottie's RectangleContent, under the name o.size carried it as: the content it makes,
// kept with the drawable, the layer and the model it was made for. It draws nothing itself.
package o;

public final class fromInitial implements calloc {
    public final CharsToNameCanonicalizerBucket drawable;
    public final throwInternal layer;
    public final size model;

    public fromInitial(CharsToNameCanonicalizerBucket drawable, throwInternal layer, size model) {
        this.drawable = drawable;
        this.layer = layer;
        this.model = model;
    }
}
