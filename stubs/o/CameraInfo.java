// Stand-in for CameraX's CameraInfo (androidx.camera is not served), under the name the app carried it
// as: the information of one camera, which a camera filter chooses among.
package o;

public interface CameraInfo {
}
