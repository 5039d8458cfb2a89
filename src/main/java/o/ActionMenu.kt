/*
 * Carries a list of nested ResponseItem actions and an optional label as a Parcelable response
 * item. The parcel constructor reads fields in exactly the order writeToParcel writes them, after
 * the superclass data: an action count, each action through app.ParcelHelper, then a presence flag
 * and the label. checkRequiredFields throws when actions was never set.
 */
package o

import android.os.Parcel
import android.os.Parcelable

open class ActionMenu : ResponseItem {
    private val type: String = "ActionMenu"

    lateinit var actions: List<ResponseItem>

    @JvmField
    var label: String? = null

    constructor() : super()

    constructor(parcel: Parcel) : super(parcel) {
        val count = parcel.readInt()
        // A negative count leaves actions uninitialized, which checkRequiredFields then reports as
        // missing.
        if (count >= 0) {
            actions = ArrayList()
            for (i in 0 until count) {
                (actions as MutableList<ResponseItem>).add(app.ParcelHelper.readParcelable(parcel))
            }
        }
        // A zero flag means a null label, matching the writeInt(0) branch at the end of
        // writeToParcel.
        label = if (parcel.readInt() != 0) parcel.readString() else null
    }

    final override fun typeName(): String {
        return type
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        super.writeToParcel(parcel, flags)
        // actions must be initialized here, or reading the lateinit property throws.
        parcel.writeInt(actions.size)
        for (action in actions) {
            // Each entry is written as its class name followed by the parcelable
            parcel.writeString(action.javaClass.name)
            parcel.writeParcelable(action, 0)
        }
        // The local copy lets the null check smart-cast label to String.
        val label = label
        if (label != null) {
            parcel.writeInt(1)
            parcel.writeString(label)
            return
        }
        parcel.writeInt(0)
    }

    override fun toString(): String {
        return type
    }

    final override fun checkRequiredFields() {
        super.checkRequiredFields()
        if (!::actions.isInitialized) {
            throw RuntimeException("Required response field actions of type ActionMenu is missing")
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ActionMenu> = object : Parcelable.Creator<ActionMenu> {
            override fun newArray(size: Int): Array<ActionMenu?> {
                return arrayOfNulls(size)
            }

            override fun createFromParcel(parcel: Parcel): ActionMenu {
                return ActionMenu(parcel)
            }
        }
    }
}
