package app

import android.os.Parcelable

/**
 * An ElementDescription that a list element holds: the back end sends it as a typed parcelable value, so
 * the element writes it as its class name and the value, and reads it back by that name.
 */
interface ElementDescription : Parcelable
