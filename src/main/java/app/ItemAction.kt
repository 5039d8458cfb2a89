package app

import android.os.Parcelable

/**
 * An ItemAction that a model of this package holds: the back end sends it as a typed parcelable value,
 * so the model writes it as its class name and the value, and reads it back by that name.
 */
interface ItemAction : Parcelable {
    /** The icon shown for the action; null: none. */
    val icon: common.ImageSource?
}
