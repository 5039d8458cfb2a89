// Stand-in for the embedded vector-animation engine (Lottie-like, carried under these names):
// the drawable that hosts a composition's layers; nothing is played here.
package app;

public class AnimationHost {
}
