/*
 * Holds a 320x240 default Size, one shared Size comparator, and a SizeQuirk fetched from
 * QuirkRegistry for each instance.
 */
package o;

import android.util.Size;

import java.util.Comparator;

public final class ImageSizes {

    public static final Size DEFAULT_SIZE = new Size(320, 240);
    public static final Comparator<Size> SIZE_COMPARATOR = new SizeComparator();
    public final SizeQuirk service = QuirkRegistry.get(SizeQuirk.class);
}
