// Stand-in for CameraX's camera info interface as the app carried it.
package app;

public interface CameraInfoSource {
}
