// Stand-in for CameraX's PreviewTransformation (androidx.camera is not served), under the name the app
// carried it as: how the preview is scaled into its view.
package o;

public class PreviewTransform {
}
