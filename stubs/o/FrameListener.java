// Stand-in for CameraX's ImageInfo (androidx.camera is not served), under the name the app carried it
// as (o.FrameListener): the info of a frame (o.ChangeEvent.getListener()); no member is called.
package o;

public interface FrameListener {
}
