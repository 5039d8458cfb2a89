package o

import android.os.Parcelable

/**
 * An info part of an AE payment method (its primary and secondary info), carried in its parcel.
 */
interface Info : Parcelable
