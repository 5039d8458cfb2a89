package app

/** The files of package app name the parcel helper under this name too: it is [ParcelHelper]. */
typealias ParcelUtils = ParcelHelper
