// Stand-in for the animation library's animatable integer value (e.g. an opacity read from an animation file),
// carried under another name.
package app;

public interface IntegerValue {
}
