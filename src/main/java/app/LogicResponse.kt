package app

import android.os.Parcel

/**
 * Base of the AE logic nodes (LogicCompare, ...) that give their type name as [responseTypeName]:
 * no fields of its own, so each subclass's parcel data starts where it begins.
 */
open class LogicResponse : model.ParcelableResponse {

    constructor() : super()

    constructor(parcel: Parcel) : super(parcel)

    open fun responseTypeName(): String = typeName()
}
