package o

import android.os.Parcelable

/**
 * A decoration the back end can put on an element (an accessibility label and the like); it
 * travels in a parcel with the element it decorates.
 */
interface Decoration : Parcelable
