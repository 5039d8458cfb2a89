// Stand-in for a camera library internal (CameraX's synchronized capture session, not served),
// under the name the app carried it as: only named as a type so far (o.setTitleMarginBottom keeps
// the session it opens surfaces for).
package o;

public abstract class setSubtitleTextAppearance {
}
