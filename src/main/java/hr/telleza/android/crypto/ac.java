package hr.telleza.android.crypto;

import android.os.Parcelable;

/**
 * A response of the mobile-token back end: handed on as a parcel and copied with clone().
 */
public interface ac extends Parcelable, Cloneable {
}
