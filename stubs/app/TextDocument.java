// Stand-in for the embedded vector-animation engine (Lottie-like, carried under these names):
// the text document that text keyframes hold.
package app;

public final class TextDocument {
}
