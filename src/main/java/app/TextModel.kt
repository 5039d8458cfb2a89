package app

import android.os.Parcelable

/**
 * A TextModel that a model of this package holds: the back end sends it as a typed parcelable value,
 * so the model writes it as its class name and the value, and reads it back by that name.
 */
interface TextModel : Parcelable {

    /** The text to show. */
    val text: CharSequence?
}
