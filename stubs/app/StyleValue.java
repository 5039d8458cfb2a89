// Stand-in for the animation library's animatable style value, carried under another name.
package app;

public interface StyleValue {
}
