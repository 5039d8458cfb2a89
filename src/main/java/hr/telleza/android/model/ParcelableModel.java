package hr.telleza.android.model;

import android.os.Parcelable;

/**
 * A mobile-token model that is handed between components as a parcel; each model writes its own
 * fields.
 */
public interface ParcelableModel extends Parcelable, Cloneable {
}
