// Stand-in for Lottie's AnimatablePointValue, under the name o.PointContentModel carried it as: the
// animated size of a point shape. Member-less: no caller reads one.
package o;

public class expand {
}
