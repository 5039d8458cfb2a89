package model

import android.os.Parcelable

/**
 * A model that the back end sends and that is handed between screens as a parcel; each model
 * writes its own fields.
 */
interface ParcelableModel : Parcelable
