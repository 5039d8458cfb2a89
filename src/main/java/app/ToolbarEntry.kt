package app

import android.os.Parcelable

/** An item that a toolbar shows; each kind of item parcels itself. */
interface ToolbarEntry : Parcelable
