// Stand-in for Lottie's AnimatableShapeValue, under the name o.ShapePath carried it as: the animated
// path keyframes of one shape. Member-less: no caller reads one.
package o;

public interface contentsAsArray {
}
