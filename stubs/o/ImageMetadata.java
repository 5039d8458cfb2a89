// Stand-in for CameraX's ImageInfo, under the name the app carried it as (o.ImageMetadata): the
// metadata of one camera image (o.ImageMetadataValue implements it).
package o;

import android.graphics.Matrix;

public abstract class ImageMetadata {
    public abstract ImageTags getTagBundle();

    public abstract long getTimestamp();

    public abstract int getRotationDegrees();

    public abstract Matrix getSensorToBufferTransformMatrix();
}
