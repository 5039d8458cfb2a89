package o;

import android.util.Size;

/**
 * Drops the output sizes that a device cannot really deliver for a format.
 */
public interface OutputSizeFilter {
    Size[] filterSizes(Size[] sizes, int format);
}
