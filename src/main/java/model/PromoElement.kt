package model

import android.os.Parcelable

/**
 * A PromoElement that a model of this package holds: the back end sends it as a typed parcelable value,
 * so the model writes it as its class name and the value, and reads it back by that name.
 */
interface PromoElement : Parcelable
