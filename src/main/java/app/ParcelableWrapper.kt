/*
 * Parcelable holder for a required ParcelableItem plus two optional OptionalParcelable values,
 * rebuilt by CREATOR through the Parcel constructor. The item goes first without a presence
 * marker, then first and second each behind an int flag where 0 means null.
 */
package app

import android.os.Parcel
import android.os.Parcelable
import model.ParcelableItem

open class ParcelableWrapper : ParcelableContract {
    var label = "ActionLogicWrapper"

    /**
     * Must be set before writeToParcel, which reads it and would throw otherwise.
     */
    lateinit var item: ParcelableItem

    var first: OptionalParcelable? = null

    var second: OptionalParcelable? = null

    constructor()

    constructor(parcel: Parcel) :
            this() {
        this.item = ParcelHelper.readParcelableValue(parcel) as ParcelableItem
        this.first = (if (parcel.readInt() == 0) null else ParcelHelper.readParcelableValue(parcel)) as OptionalParcelable?
        this.second = (if (parcel.readInt() == 0) null else ParcelHelper.readParcelableValue(parcel)) as OptionalParcelable?
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // The item is written as its class name followed by the item itself, ahead of first and
        // second.
        dest.writeString(item.javaClass.name)
        dest.writeParcelable(item, 0)
        ParcelHelper.writeParcelableValue(dest, first)
        ParcelHelper.writeParcelableValue(dest, second)
    }

    override fun toString(): String {
        return "ActionLogicWrapper"
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ParcelableWrapper> = object : Parcelable.Creator<ParcelableWrapper> {
            override fun createFromParcel(source: Parcel): ParcelableWrapper {
                return ParcelableWrapper(source)
            }

            override fun newArray(size: Int): Array<ParcelableWrapper?> {
                return arrayOfNulls(size)
            }
        }
    }
}
