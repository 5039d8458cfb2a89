// Stand-in for material's LinearProgressIndicatorSpec, under the name the app carried it as: the spec
// of a linear progress indicator (o.ArrayType animates its segments).
package o;

public class CollectionType extends TokenBufferSerializer {
    public CollectionType(int[] indicatorColors) {
        super(indicatorColors);
    }
}
