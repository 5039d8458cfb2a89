package o

import android.os.Parcel

/**
 * Base of the actions of this package: the action base of package model, with no fields of its
 * own; an action names itself with [actionType].
 */
open class BaseAction : model.BaseAction {

    constructor() : super()

    constructor(parcel: Parcel) : super(parcel)

    open fun actionType(): String = typeName()
}
