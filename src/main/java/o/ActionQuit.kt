/*
 * Parcelable action config whose text form and action type are both the fixed string "ActionQuit".
 * Parcel writing and validation defer entirely to VectorConfig, and CREATOR restores instances
 * through the Parcel constructor.
 */
package o

import android.os.Parcel
import android.os.Parcelable

open class ActionQuit : VectorConfig {
    private val actionText = "ActionQuit"

    constructor() : super()

    constructor(parcel: Parcel) : super(parcel)

    override fun toString(): String = actionText
    override fun writeToParcel(
        dest: Parcel,
        flags: Int
    ) {
        super.writeToParcel(dest, flags)
    }

    /**
     * Final, so subclasses keep this action type even if they override toString.
     */
    final override fun getActionType(): String {
        return actionText
    }

    override fun validate() {
        super.validate()
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ActionQuit> = object : Parcelable.Creator<ActionQuit> {
            override fun createFromParcel(source: Parcel): ActionQuit = ActionQuit(source)
            override fun newArray(size: Int): Array<ActionQuit?> = arrayOfNulls(size)
        }
    }
}
