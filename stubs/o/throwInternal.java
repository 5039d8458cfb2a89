// Stand-in for Lottie's BaseLayer, under the name the animation models of o carried it as: the layer
// a shape model's content is drawn in. Member-less: no built caller reads one.
package o;

public abstract class throwInternal {
}
