package app

import android.os.Parcelable

/**
 * A response model that travels in a Parcel.
 */
interface ParcelableContract : Parcelable

/** The same contract, as the response models name it. */
typealias ResponseParcelable = ParcelableContract
