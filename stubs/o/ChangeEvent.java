// Stand-in for CameraX's ImageProxy (androidx.camera is not served), under the name the app carried it
// as (o.ChangeEvent): a camera frame with its size, crop rect and info, closed once read.
package o;

import android.graphics.Rect;

public interface ChangeEvent extends AutoCloseable {
    @Override
    void close();

    int getWidth();

    int getHeight();

    void setCropRect(Rect rect);

    FrameListener getListener();
}
