// Stand-in for a camera library internal (CameraX's image pipeline operation, not served), under the
// name the app carried it as: one step of the pipeline, turning its input into its output.
package o;

public interface setAnimation {
    Object write(Object input);
}
