package app

import android.os.Parcel

/**
 * Base of the AE image filters (ImgFilterNotificationBadge, ...): it carries no fields of its own,
 * so it writes and reads nothing and checks nothing, and each subclass's parcel data starts where
 * it begins.
 */
open class ImageFilter : model.ParcelableResponse {

    constructor() : super()

    constructor(parcel: Parcel) : super(parcel)
}
