// Stand-in for CameraX's Preview use case (androidx.camera is not served), under the name the app carried
// it as; the camera compares a use case's type against it.
package o;

public class PreviewUseCase {
}
