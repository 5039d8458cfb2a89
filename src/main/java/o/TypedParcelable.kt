package o

import android.os.Parcelable

/**
 * A value that the back end sends and that is handed on as a parcel; each one writes its own
 * fields.
 */
interface TypedParcelable : Parcelable
