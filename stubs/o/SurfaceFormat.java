// Stand-in for CameraX's surface configuration (not served), under the name the app carried it as
// (o.SurfaceFormat): the kinds of output surface a camera gives.
package o;

public final class SurfaceFormat {
    private SurfaceFormat() {
    }

    public enum Type { PRIV, YUV, JPEG, RAW }
}
