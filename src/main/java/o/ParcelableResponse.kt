package o

import android.os.Parcel

/**
 * Base of the element responses of this package, as its subclasses use it: no fields of its own,
 * so each subclass's parcel data starts where it begins. [getTypeName] is the type name under the
 * other name some subclasses give it.
 */
open class ParcelableResponse : model.ParcelableResponse {

    constructor() : super()

    constructor(parcel: Parcel) : super(parcel)

    open fun getTypeName(): String = typeName()
}
