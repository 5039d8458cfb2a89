/*
 * Describes a close-application action that adds no fields of its own: parceling, reading and
 * validation all defer to the base action, and only the action name and toString text are
 * specific.
 */
package app

import android.os.Parcel
import android.os.Parcelable

public open class ActionCloseApplication : BaseAction {

    private val name = "ActionCloseApplication"

    constructor() : super()

    constructor(parcel: Parcel) : super(parcel)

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
        return "ActionCloseApplication"
    }

    final override fun validate() {
        super.validate()
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ActionCloseApplication> = object : Parcelable.Creator<ActionCloseApplication> {
            override fun newArray(size: Int): Array<ActionCloseApplication?> {
                return arrayOfNulls(size)
            }

            override fun createFromParcel(parcel: Parcel): ActionCloseApplication {
                return ActionCloseApplication(parcel)
            }
        }
    }
}
