package o

import android.os.Parcelable

/**
 * A constraint on an input's value, carried between screens in a parcel.
 */
interface Constraint : Parcelable
