// Stand-in for Lottie's AnimatableValue<K, A>, under the name the animation models of o carried it
// as: an animated value with keyframes of K, read as A. Member-less: no caller reads one.
package o;

public interface contentsAsInt<K, A> {
}
