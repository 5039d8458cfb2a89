// Stand-in for the animation library's drawable that hosts built content (the composition drawable),
// carried under another name.
package app;

public interface ContentHost {
}
