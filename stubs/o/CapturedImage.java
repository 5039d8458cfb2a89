// Stand-in for CameraX's ImageProxy (androidx.camera is not served), under the name the app carried it as:
// a captured picture, only handed on to a request's callback.
package o;

public class CapturedImage {
}
