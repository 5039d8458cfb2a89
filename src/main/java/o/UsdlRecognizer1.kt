package o

import android.os.Parcelable

/**
 * A UsdlRecognizer1 that a screen or toolbar model of this package holds: the back end sends it as a typed
 * parcelable value, so the model writes it as its class name and the value, and reads it back by that name.
 */
interface UsdlRecognizer1 : Parcelable
