package o

import android.os.Parcelable

/**
 * The data a response of this package carries: it travels as a Parcelable, and holds no file
 * descriptors.
 */
interface ResponseData : Parcelable {
    override fun describeContents(): Int = 0
}
