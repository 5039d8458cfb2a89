package app

import android.os.Parcel

/**
 * Base of the app actions that extend ParcelableAction (TrackDataAction): a BaseAction with a
 * reset step. It carries no fields of its own, so each subclass's parcel data starts where
 * BaseAction's ends.
 */
open class ParcelableAction : BaseAction {

    constructor()

    constructor(parcel: Parcel) : super(parcel)

    open fun resetState() {
    }
}
