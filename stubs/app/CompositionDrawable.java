// Stand-in for the embedded vector-animation engine (Lottie-like, carried under these names):
// the drawable that plays a composition; nothing is played here.
package app;

public class CompositionDrawable {
}
