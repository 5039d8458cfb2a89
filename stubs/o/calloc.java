// Stand-in for Lottie's Content, under the name the animation models of o carried it as: the drawn
// content a shape model makes. Member-less: no caller reads one.
package o;

public interface calloc {
}
