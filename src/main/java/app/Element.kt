package app

import android.os.Parcelable

/**
 * A parcelable element model (error actions, validity data, exchange rates): written to and read
 * back from a parcel by its own CREATOR.
 */
interface Element : Parcelable
