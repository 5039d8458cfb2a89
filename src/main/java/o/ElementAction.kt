package o

import android.os.Parcelable

/**
 * An ElementAction that a response of this package holds: the back end sends it as a typed
 * parcelable value, so the response writes it as its class name and the value, and reads it back by
 * that name.
 */
interface ElementAction : Parcelable
