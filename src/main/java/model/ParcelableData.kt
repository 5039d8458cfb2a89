package model

import android.os.Parcelable

/**
 * A result that the back end sends and that is handed on as a parcel, named by its [label].
 */
interface ParcelableData : Parcelable {
    val label: String
}
