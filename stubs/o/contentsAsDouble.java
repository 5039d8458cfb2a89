// Stand-in for Lottie's AnimatableFloatValue, under the name o.size carried it as: the animated
// corner radius of a rectangle shape. Member-less: no caller reads one.
package o;

public class contentsAsDouble {
}
