// Stand-in for CameraX's UseCaseConfig (androidx.camera is not served), under the name the app carried it
// as: the configuration a use case config factory answers.
package o;

public interface CaptureConfig {
}
