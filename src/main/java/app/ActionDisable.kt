/*
 * Describes a disable action with no fields beyond the base action, so parceling and validation
 * defer entirely to the base class.
 */
package app

import android.os.Parcel
import android.os.Parcelable

public open class ActionDisable : BaseAction {

    private val name = "ActionDisable"

    constructor() : super()

    constructor(parcel: Parcel) : super(parcel)

    /**
     * Returns the stored name string; toString returns the same text from its own literal.
     */
    final override fun actionName(): String {
        return name
    }

    override fun writeToParcel(
        parcel: Parcel,
        flags: Int
    ) {
        super.writeToParcel(parcel, flags)
    }

    override fun toString(): String {
        return "ActionDisable"
    }

    final override fun validate() {
        super.validate()
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ActionDisable> = object : Parcelable.Creator<ActionDisable> {
            override fun newArray(size: Int): Array<ActionDisable?> {
                return arrayOfNulls(size)
            }

            override fun createFromParcel(parcel: Parcel): ActionDisable {
                return ActionDisable(parcel)
            }
        }
    }
}
