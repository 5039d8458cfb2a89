package app

import android.os.Parcel
import android.os.Parcelable

/**
 * Base of the proxy signed-PIN actions of package app (app.ProxySignedPinWithReviewAction): it
 * carries no fields of its own, so it writes and reads nothing and checks nothing beyond
 * [BaseAction], and each subclass's parcel data starts where it begins.
 */
open class ProxySignedPinBaseAction : BaseAction {

    constructor() : super()

    /** Reads nothing: this base writes no fields of its own. */
    constructor(parcel: Parcel) : super(parcel)
}

/**
 * An item a signed-PIN review lists: the back end sends it as a typed parcelable value, so the
 * action writes it as its class name and the value, and reads it back by that name.
 */
interface ReviewItem : Parcelable

/** The detail a signed-PIN review shows, sent and parcelled like [ReviewItem]. */
interface ReviewDetail : Parcelable
