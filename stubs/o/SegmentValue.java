// Stand-in for Lottie's ShapeData, under the name o.SegmentCollection carried it as: the path segments
// of one shape frame. Member-less: no caller reads one.
package o;

public class SegmentValue {
}
