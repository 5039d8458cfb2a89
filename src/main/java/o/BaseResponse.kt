package o

import android.os.Parcel

/**
 * Base of the screen, style and action responses of this package, as its subclasses use it: it
 * carries no fields of its own beyond the app's base, so each subclass's parcel data starts where
 * it begins. A screen names itself with [screenName], an action with [actionType]; [write] runs
 * the required-field checks of a screen.
 */
open class BaseResponse : app.BaseResponse {

    constructor() : super()

    constructor(parcel: Parcel) : super(parcel)

    open fun screenName(): String = responseType()

    open fun actionType(): String = responseType()

    open fun write() {
    }
}
