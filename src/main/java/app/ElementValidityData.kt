/*
 * Carries a validity flag, an optional code and an optional ElementAction through a Parcel, using
 * the same write and read order on both sides.
 */
package app

import android.os.Build
import android.os.Parcel
import android.os.Parcelable
import kotlin.properties.Delegates

/**
 * Element validity data.
 */
open class ElementValidityData(): Element {

    var name = "ElementValidityData"

    /**
     * Delegates.notNull makes any read before assignment throw IllegalStateException, and
     * writeToParcel reads this value.
     */
    var valid by Delegates.notNull<Boolean>()

    var code: String? = null

    var detail: ElementAction? = null

    override fun toString() = "ElementValidityData"

    //PARCELABLE =========================================================================

    override fun describeContents() = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // writeBoolean needs API 29 (Q), so earlier versions write 1 or 0 as an int; the reader
        // uses readBooleanCompat.
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q)
            parcel.writeBoolean(valid)
        else
            parcel.writeInt(if (valid) 1 else 0)
        code?.let {
            parcel.writeInt(1)
            parcel.writeString(it)
        } ?: run {
            parcel.writeInt(0)
        }
        parcel.writeNullableParcelable(detail as Parcelable?)
    }

    constructor(parcel: Parcel): this() {
        valid = parcel.readBooleanCompat()
        code = if (parcel.readInt() != 0) parcel.readString() else null
        detail = if (parcel.readInt() != 0) parcel.readNamedParcelable() as ElementAction else null
    }

    companion object {

        @JvmField
        val CREATOR = object : Parcelable.Creator<ElementValidityData> {

            override fun newArray(size: Int) = arrayOfNulls<ElementValidityData>(size)

            override fun createFromParcel(parcel: Parcel) = ElementValidityData(parcel)
        }
    }
}
