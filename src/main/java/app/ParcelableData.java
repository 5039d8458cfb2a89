package app;

import android.os.Parcelable;

/**
 * Adds nothing to Parcelable; it only marks types as this kind of data.
 */
public interface ParcelableData extends Parcelable {}
