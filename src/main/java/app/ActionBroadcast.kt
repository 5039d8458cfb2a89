/*
 * Describes a broadcast action whose only extra field is a required broadcast type string, written
 * to a Parcel right after the base action's fields and read back in the same order.
 */
package app

import android.os.Parcel
import android.os.Parcelable

public open class ActionBroadcast : BaseAction {

    private val name = "ActionBroadcast"

    lateinit var broadcastType: String

    constructor() : super()

    constructor(parcel: Parcel) : super(parcel) {
        // A null read becomes an empty string, so broadcastType is always initialized here and
        // validate passes.
        broadcastType = parcel.readString() ?: ""
    }

    final override fun actionName(): String {
        return name
    }

    override fun writeToParcel(
        parcel: Parcel,
        flags: Int
    ) {
        super.writeToParcel(parcel, flags)
        parcel.writeString(broadcastType)
    }

    override fun toString(): String {
        return "ActionBroadcast"
    }

    final override fun validate() {
        super.validate()
        // Fails only when the object came from the no-argument constructor and broadcastType was
        // never assigned.
        if (!this::broadcastType.isInitialized) {
            throw RuntimeException("Required response field broadcastType of type ActionBroadcast is missing")
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ActionBroadcast> = object : Parcelable.Creator<ActionBroadcast> {
            override fun newArray(size: Int): Array<ActionBroadcast?> {
                return arrayOfNulls(size)
            }

            override fun createFromParcel(parcel: Parcel): ActionBroadcast {
                return ActionBroadcast(parcel)
            }
        }
    }
}
