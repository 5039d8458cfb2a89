// Stand-in for a camera library internal (CameraX's image pipeline packet, not served), under the
// name the app carried it as: a frame (MediaBrowserCompatCustomActionResultReceiver) with its rotation
// in degrees (MediaBrowserCompatSearchResultReceiver), its sensor-to-buffer transform (tw_), its size
// (tx_) and its crop rectangle (tv_).
package o;

import android.graphics.Matrix;
import android.graphics.Rect;
import android.util.Size;

public interface setComposition {
    Object MediaBrowserCompatCustomActionResultReceiver();

    int MediaBrowserCompatSearchResultReceiver();

    Matrix tw_();

    Size tx_();

    Rect tv_();
}
