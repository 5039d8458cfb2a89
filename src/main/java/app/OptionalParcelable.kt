package app

import android.os.Parcelable

/** An optional part of a wrapper's parcel (ParcelableWrapper writes it with a presence flag). */
interface OptionalParcelable : Parcelable
