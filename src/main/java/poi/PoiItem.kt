package poi

import android.os.Parcelable

/** A point of interest shown with a branch or ATM on the map; each kind writes itself to a Parcel. */
interface PoiItem : Parcelable
