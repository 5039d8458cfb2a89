// Stand-in for CameraX's zoom state value, under the name the app carried it as: the zoom a request
// asks for. Its callers only hand it on, so it carries no members of its own.
package o;

public final class ZoomRatio {
}
