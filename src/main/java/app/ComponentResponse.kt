package app

import android.os.Parcel

/**
 * Base of the AE component responses that give their type name as [responseTypeName]: it carries no
 * fields of its own, so it writes and reads nothing and checks nothing, and each subclass's parcel
 * data starts where it begins.
 */
open class ComponentResponse : model.ParcelableResponse {

    constructor() : super()

    constructor(parcel: Parcel) : super(parcel)

    open fun responseTypeName(): String = typeName()
}
