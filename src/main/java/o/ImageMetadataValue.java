/*
 * Immutable value holding an image's tag bundle, timestamp, rotation in degrees and
 * sensor-to-buffer transform matrix, read back through the ImageMetadata getters. The constructor
 * rejects a null tag bundle or matrix, which is why equals and hashCode can dereference both
 * without null checks. Equality compares all four properties against any ImageMetadata, so an
 * instance of another implementation with the same values counts as equal.
 */
package o;

import android.graphics.Matrix;

public final class ImageMetadataValue extends ImageMetadata {
    private final ImageTags tagBundle;
    private final long timestamp;
    private final int rotationDegrees;
    private final Matrix sensorToBufferTransformMatrix;

    public ImageMetadataValue(ImageTags tagBundle, long timestamp, int rotationDegrees,
            Matrix sensorToBufferTransformMatrix) {
        if (tagBundle == null) {
            throw new NullPointerException("Null tagBundle");
        }
        this.tagBundle = tagBundle;
        this.timestamp = timestamp;
        this.rotationDegrees = rotationDegrees;
        if (sensorToBufferTransformMatrix == null) {
            throw new NullPointerException("Null sensorToBufferTransformMatrix");
        }
        this.sensorToBufferTransformMatrix = sensorToBufferTransformMatrix;
    }

    @Override
    public final ImageTags getTagBundle() {
        return tagBundle;
    }

    @Override
    public final long getTimestamp() {
        return timestamp;
    }

    @Override
    public final int getRotationDegrees() {
        return rotationDegrees;
    }

    @Override
    public final Matrix getSensorToBufferTransformMatrix() {
        return sensorToBufferTransformMatrix;
    }

    @Override
    public final String toString() {
        return "ImmutableImageInfo{tagBundle=" + this.tagBundle + ", timestamp=" + this.timestamp
                + ", rotationDegrees=" + this.rotationDegrees + ", sensorToBufferTransformMatrix="
                + this.sensorToBufferTransformMatrix + "}";
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (obj instanceof ImageMetadata) {
            ImageMetadata other = (ImageMetadata) obj;
            return this.tagBundle.equals(other.getTagBundle())
                    && this.timestamp == other.getTimestamp()
                    && this.rotationDegrees == other.getRotationDegrees()
                    && this.sensorToBufferTransformMatrix.equals(other.getSensorToBufferTransformMatrix());
        }
        return false;
    }

    @Override
    public final int hashCode() {
        int hashCode = this.tagBundle.hashCode();
        // The 64-bit timestamp is reduced to an int by XORing its high half into its low half, as
        // Long.hashCode does; for example 0x100000001 gives 1 ^ 1 = 0.
        long timestamp = this.timestamp;
        // Each property is folded in by XORing it into the running value and then multiplying by
        // 1000003, so the order of the terms changes the result.
        return (((hashCode ^ 1000003) * 1000003 ^ (int) (timestamp ^ timestamp >>> 32)) * 1000003
                ^ this.rotationDegrees) * 1000003 ^ this.sensorToBufferTransformMatrix.hashCode();
    }
}
