// Stand-in for Lottie's Keyframe<T>, under the name o.SegmentCollection carried it as: one keyframe of
// an animated value. Member-less: no caller reads one.
package o;

public class ValueKeyframe<T> {
}
