package app

/** The response elements of package app name the parcelable base under this name too: it is [ParcelableBase]. */
typealias ParcelableBase2 = ParcelableBase
