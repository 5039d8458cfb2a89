/*
 * Defines a response action that adds no fields of its own. It reports a fixed action type name,
 * and its parcel form, reading constructor and validation are exactly the parent's, so writing and
 * reading stay in step only as long as the parent's do.
 */
package app

import android.os.Parcel
import android.os.Parcelable

open class ActionTokenFunction : ResponseAction {
    private val typeName: String = "ActionTokenFunction"

    constructor() : super()

    override fun actionType(): String? {
        return typeName
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        super.writeToParcel(dest, flags)
    }

    override fun toString(): String {
        return "ActionTokenFunction"
    }

    override fun validateAction() {
        super.validateAction()
    }

    constructor(source: Parcel) : super(source) {
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ActionTokenFunction> = object : Parcelable.Creator<ActionTokenFunction> {
            override fun createFromParcel(source: Parcel): ActionTokenFunction = ActionTokenFunction(source)
            override fun newArray(size: Int): Array<ActionTokenFunction?> = arrayOfNulls(size)
        }
    }
}
