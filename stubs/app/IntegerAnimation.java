// Stand-in for the embedded vector-animation engine (Lottie-like, carried under these names):
// an animatable whole-number value (a fill's opacity); nothing is animated here.
package app;

public class IntegerAnimation {
}
