// Stand-in for the animation library's animatable path value (a position along a path read from an animation file),
// carried under another name.
package app;

public interface PathValue {
}
