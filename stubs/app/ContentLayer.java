// Stand-in for the animation library's layer that built content is drawn in,
// carried under another name.
package app;

public interface ContentLayer {
}
