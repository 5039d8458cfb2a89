package o

import android.os.Parcel
import app.BaseAction

/**
 * Base of the silent actions (run on the server without a screen of their own); it adds no fields,
 * so a subclass's parcel data starts where it begins.
 */
open class BaseSilentAction : BaseAction {

    constructor() : super()

    constructor(parcel: Parcel) : super(parcel)
}
