// Stand-in for a camera library internal (CameraX's settable image proxy, not served), under the name
// the app carried it as: a frame of another frame with its own size and information; its crop
// rectangle is set on it (null until then: the whole frame).
package o;

import android.graphics.Rect;
import android.util.Size;

public final class performGetLayoutInflater implements onHiddenChanged {
    private final onHiddenChanged image;
    private final Size size;
    private final getSharedElementReturnTransition info;
    private Rect cropRect;

    public performGetLayoutInflater(onHiddenChanged image, Size size, getSharedElementReturnTransition info) {
        this.image = image;
        this.size = size;
        this.info = info;
    }

    @Override
    public getSharedElementReturnTransition read() {
        return info;
    }

    @Override
    public synchronized void rx_(Rect cropRect) {
        this.cropRect = cropRect == null ? null : new Rect(cropRect);
    }

    public synchronized Rect getCropRect() {
        return cropRect == null ? new Rect(0, 0, size.getWidth(), size.getHeight()) : new Rect(cropRect);
    }

    public onHiddenChanged getImage() {
        return image;
    }
}
