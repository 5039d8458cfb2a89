/*
 * Response element holding two optional Lookup values and an optional key, parcelled with a
 * presence flag read before each value. elementType, type and validateElement are open so
 * subclasses can change them, and the base validateElement does nothing.
 */
package app

import android.os.Parcel
import android.os.Parcelable

open class AdaptiveElement : ResponseModel {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<AdaptiveElement> = object : Parcelable.Creator<AdaptiveElement> {
            override fun createFromParcel(parcel: Parcel): AdaptiveElement = AdaptiveElement(parcel)

            override fun newArray(size: Int): Array<AdaptiveElement?> = arrayOfNulls(size)
        }
    }

    private val typeName: String = "AdaptiveElement"

    @JvmField
    var firstLookup: Lookup? = null
    @JvmField
    var secondLookup: Lookup? = null
    @JvmField
    var key: String? = null

    override fun describeContents(): Int = 0

    constructor() : super() {
    }

    open fun elementType(): String = typeName

    /** The element's type name; subclasses that carry their own (such as SimplePickerItem) override it. */
    open val type: String
        get() = elementType()

    constructor(parcel: Parcel) : this() {
        // Each field is preceded by an int: zero means null, and anything else means a value
        // follows. The order firstLookup, secondLookup, key must match writeToParcel.
        this.firstLookup = if (parcel.readInt() == 0) null else parcel.readTypedParcelable()
        this.secondLookup = if (parcel.readInt() == 0) null else parcel.readTypedParcelable()
        this.key = if (parcel.readInt() == 0) null else parcel.readString()
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // firstLookup
        dest.writeNullableTypedParcelable(firstLookup as Parcelable?)
        // secondLookup
        dest.writeNullableTypedParcelable(secondLookup as Parcelable?)
        // key, preceded by a presence flag
        val keyValue = key
        // The key is written last, so writing 1 and the string and then returning leaves nothing
        // else to write, while a null key writes only 0.
        if (keyValue != null) {
            dest.writeInt(1)
            dest.writeString(keyValue)
            return
        }
        dest.writeInt(0)
    }
    override fun toString(): String = "AdaptiveElement"
    open fun validateElement() {
    }
}
