// Stand-in for the animation library's animatable value (a value read from an animation file),
// carried under another name.
package app;

public interface AnimatedValue {
}
