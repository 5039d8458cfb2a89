package o

import android.os.Parcel

/**
 * Base of the parcelable actions of this package that give their type as the property
 * [actionType]; it is the type the action names itself with.
 */
abstract class ParcelableAction : BaseAction {
    abstract val actionType: String

    constructor() : super()

    constructor(parcel: Parcel) : super(parcel)

    override fun actionType(): String = actionType
}

/** A parcelable action whose call goes out protected (signed by the device's key). */
abstract class ProtectedParcelableAction : ParcelableAction {
    constructor() : super()

    constructor(parcel: Parcel) : super(parcel)
}

/** An action that moves the user to another screen (or reloads the one shown). */
interface NavigationAction
