// Stand-in for CameraX's tag bundle, under the name the app carried it as: the tag a capture request
// carries; empty() is the one shared tag of an untagged request.
package o;

public final class CaptureTag {
    private static final CaptureTag EMPTY = new CaptureTag();

    private CaptureTag() {
    }

    public static CaptureTag empty() {
        return EMPTY;
    }
}
