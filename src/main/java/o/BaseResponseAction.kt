package o

import android.os.Parcel
import app.BaseAction

/**
 * Base of the actions that act on a value of the response (paste and the like): an action like any
 * other, with no fields of its own, so a subclass's parcel data starts where it begins.
 */
open class BaseResponseAction : BaseAction {

    constructor() : super()

    constructor(parcel: Parcel) : super(parcel)
}
