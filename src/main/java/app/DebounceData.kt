/*
 * Parcelable holder that pairs an ItemAction payload with an integer waitTime. writeToParcel
 * writes the payload's class name, the payload and then waitTime. The parcel constructor reads the
 * payload and waitTime back in that order.
 */
package app

import android.os.Parcel
import android.os.Parcelable
import kotlin.properties.Delegates

open class DebounceData : ParcelableData {
    /**
     * Delegates.notNull throws if this is read before it is set, so writing an instance whose
     * waitTime was never assigned fails.
     */
    open var waitTime by Delegates.notNull<Int>()
    protected open var name = "DebounceData"
    open lateinit var payload: ItemAction

    constructor() : super()
    constructor(parcel: Parcel) : this() {
        // The payload is required, so a null read throws here.
        payload = (parcel.readTypedParcelable<ItemAction>() as ItemAction?)!!
        waitTime = parcel.readInt()
    }

    override fun describeContents() = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // An unset lateinit payload throws on this access.
        val parcelable = payload as Parcelable
        // Class name first so the payload can be read back with its own type
        parcel.writeString(parcelable.javaClass.name)
        parcel.writeParcelable(parcelable, 0)
        parcel.writeInt(waitTime)
    }

    override fun toString(): String {
        return this.name
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<DebounceData> = object : Parcelable.Creator<DebounceData> {
            override fun newArray(size: Int): Array<DebounceData?> {
                return Array(size) { null }
            }

            override fun createFromParcel(parcel: Parcel): DebounceData? {
                return DebounceData(parcel)
            }

        }
    }

}
