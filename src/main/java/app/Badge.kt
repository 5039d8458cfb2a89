package app

import android.os.Parcelable

/** The badge an AE image filter shows over its image, parcelled under its class name. */
interface Badge : Parcelable
