// Stand-in for a camera library internal (CameraX's capture stage, not served), under the name the
// app carried it as: one stage of a capture bundle, known by its id.
package o;

public interface TransitionItem {
    int getId();
}
