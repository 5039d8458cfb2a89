package app;

/**
 * Stand-in for the camera library's dynamic range (CameraX DynamicRange), carried under another name: an encoding and
 * a bit depth. DEFAULT is standard dynamic range at 8 bits.
 */
public final class DynamicRangeSpec {
    public static final int ENCODING_SDR = 1;
    public static final int BIT_DEPTH_8_BIT = 8;
    public static final DynamicRangeSpec DEFAULT = new DynamicRangeSpec(ENCODING_SDR, BIT_DEPTH_8_BIT);

    private final int encoding;
    private final int bitDepth;

    public DynamicRangeSpec(int encoding, int bitDepth) {
        this.encoding = encoding;
        this.bitDepth = bitDepth;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof DynamicRangeSpec && ((DynamicRangeSpec) other).encoding == this.encoding
                && ((DynamicRangeSpec) other).bitDepth == this.bitDepth;
    }

    @Override
    public int hashCode() {
        return this.encoding * 31 + this.bitDepth;
    }

    @Override
    public String toString() {
        return "DynamicRange@" + Integer.toHexString(System.identityHashCode(this)) + "{encoding=" + this.encoding + ", bitDepth=" + this.bitDepth + "}";
    }
}
