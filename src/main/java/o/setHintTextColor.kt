package o

import android.os.Parcelable

/**
 * A value model that the back end sends and that travels between screens in a parcel (image
 * info, activation result and the like).
 */
interface setHintTextColor : Parcelable
