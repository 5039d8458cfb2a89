package o

import android.os.Parcel
import app.BaseAction

/**
 * Base of the proxy actions (the server answers with the action to run); it adds no fields, so a
 * subclass's parcel data starts where it begins.
 */
open class ProxyAction : BaseAction {

    constructor() : super()

    constructor(parcel: Parcel) : super(parcel)
}
