/*
 * Parcelable action that adds an optional nested ItemAction and an enabled flag after the data
 * BaseAction writes. The parcel constructor reads fields in the order writeToParcel writes them:
 * base data, then a presence int followed by the action, then the flag.
 */
package app

import android.os.Build
import android.os.Parcel
import android.os.Parcelable

open class ActionNavigateTab : BaseAction {
    var enabled = true
    var action: ItemAction? = null
    /**
     * Computed on each read, so it returns typeName even though that field is declared below.
     */
    final override val actionName: String
        get() = this.typeName
    private val typeName = "ActionNavigateTab"

    constructor() : super()

    final override fun execute() {
        super.execute()
    }

    constructor(parcel: Parcel) : super(parcel) {
        // A nonzero int means a nested action follows. Zero leaves action null, so
        // writeNullableParcelable must write that same marker before the action.
        action = if (parcel.readInt() != 0) {
            parcel.readTypedParcelable<ItemAction>() as ItemAction?
        } else null
        enabled = parcel.readBooleanCompat()
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        super.writeToParcel(parcel, flags)
        parcel.writeNullableParcelable(action as Parcelable?)
        // Parcel.writeBoolean exists only from API 29 (Q). Older versions store the flag as 1 or
        // 0.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            parcel.writeBoolean(enabled)
        } else {
            parcel.writeInt(if (enabled) 1 else 0)
        }
    }

    override fun toString(): String {
        return this.typeName
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ActionNavigateTab> = object : Parcelable.Creator<ActionNavigateTab> {
            override fun newArray(size: Int): Array<ActionNavigateTab?> {
                return Array(size) { null }
            }

            override fun createFromParcel(parcel: Parcel): ActionNavigateTab? {
                return ActionNavigateTab(parcel)
            }
        }
    }
}
