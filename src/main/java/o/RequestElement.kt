package o

import android.os.Parcelable

/** One element of an action request: what the request sends of a screen element. */
interface RequestElement : Parcelable

/** The extra data an action request carries. */
interface RequestExtra : Parcelable
