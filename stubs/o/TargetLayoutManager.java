// Stand-in for a CameraX image reader (androidx.camera is not served), under the name the app carried
// it as (o.TargetLayoutManager): the reader that o.ChainedListener hands on to its listener in place
// of the one it is called with; it is an o.LinearLayoutManager (CameraX's image reader proxy).
package o;

public interface TargetLayoutManager extends LinearLayoutManager {
}
