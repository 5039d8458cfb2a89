// Stand-in for Lottie's AnimatableValue<PointF, PointF>, under the name o.size carried it as: the
// animated position or size of a rectangle shape. Member-less: no caller reads one.
package o;

public class carr {
}
