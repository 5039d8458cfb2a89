/*
 * Holds an optional list of Action objects as a parcelable decorator. After the base fields, the
 * parcel carries a count, which is -1 when the list is null, and then each action as its class
 * name and parcelable. The Parcel constructor reads the same layout and leaves value null for a
 * negative count, so a null list comes back null and an empty list comes back empty.
 */
package core

import android.os.Parcel
import android.os.Parcelable
import app.Action
import app.ParcelHelper as ParcelUtils

open class AEDecoratorSystemActions : DecoratorBase {

    private val typeName = "AEDecoratorSystemActions"

    @JvmField
    var value: List<Action>? = null

    constructor() : super()

    constructor(parcel: Parcel) : super(parcel) {
        val size = parcel.readInt()

        // A negative size marks a missing list
        if (size >= 0) {
            val list = mutableListOf<Action>()
            value = list

            for (i in 0 until size) {
                list.add(ParcelUtils.readTypedParcelable(parcel))
            }
        }
    }

    final override fun responseType(): String {
        return typeName
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        super.writeToParcel(parcel, flags)

        // The field is copied into a local so that the size write and the loop both use one
        // reference, even if the field is reassigned meanwhile.
        val value = value

        parcel.writeInt(value?.size ?: -1)

        // Each entry is written as its class name followed by the parcelable itself
        value?.forEach {
            val parcelable = it as Parcelable
            parcel.writeString(parcelable.javaClass.name)
            parcel.writeParcelable(parcelable, 0)
        }
    }

    override fun toString(): String {
        return "AEDecoratorSystemActions"
    }

    final override fun validate() {
        super.validate()
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<AEDecoratorSystemActions> = object :
            Parcelable.Creator<AEDecoratorSystemActions> {
            override fun createFromParcel(parcel: Parcel) =
                AEDecoratorSystemActions(parcel)

            override fun newArray(size: Int) = arrayOfNulls<AEDecoratorSystemActions?>(size)
        }
    }
}
