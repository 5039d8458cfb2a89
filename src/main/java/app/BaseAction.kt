package app

import android.os.Parcel
import android.os.Parcelable

/**
 * Base of the app types that extend BaseAction, as its subclasses use it: it carries no fields of
 * its own, so it writes and reads nothing and checks nothing, and each subclass's parcel data
 * starts where it begins.
 */
open class BaseAction : Parcelable {

    constructor()

    /** Reads nothing: this base writes no fields of its own. */
    constructor(parcel: Parcel)

    open val actionName: String = "BaseAction"

    /** The route or action key this action leads to, as the routing screen applies it. */
    var actionTag: String = ""

    /** The parameters an outside caller gave with the action. */
    val params: MutableMap<String, String?> = linkedMapOf()

    open fun actionKey(): String = "BaseAction"

    override fun writeToParcel(parcel: Parcel, flags: Int) {
    }

    open fun validate() {
    }

    open fun actionName(): String = "BaseAction"

    open fun execute() {
    }

    open fun typeName(): String = "BaseAction"

    open fun actionType(): String = "BaseAction"

    open fun getTypeName(): String = "BaseAction"

    override fun describeContents(): Int = 0
}
