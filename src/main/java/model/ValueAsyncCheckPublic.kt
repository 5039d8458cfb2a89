/*
 * A BaseValue with a tag, an optional number and a boolean flag, using the same parcel layout and
 * checks as ValueAsyncCheck but under its own type name. Fields follow the parent's in the order
 * tag, number marker and value, then flag, and the Parcel constructor must read them in that same
 * order. validate requires tag to be set.
 */
package model


import app.ParcelHelper
import android.os.Build
import android.os.Parcel
import android.os.Parcelable

open class ValueAsyncCheckPublic : BaseValue {

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<ValueAsyncCheckPublic> {
            override fun createFromParcel(parcel: Parcel) = ValueAsyncCheckPublic(parcel)

            override fun newArray(size: Int): Array<ValueAsyncCheckPublic?> = arrayOfNulls(size)
        }
    }

    private val kind = "ValueAsyncCheckPublic"

    lateinit var tag: String
    @JvmField
    var optionalNumber: Int? = null
    @JvmField
    var flag = false

    constructor() : super()

    constructor(parcel: Parcel) : super(parcel) {
        // A null string read becomes an empty tag, so tag is set after reading.
        tag = parcel.readString() ?: ""

        // A zero marker means no number follows, leaving optionalNumber null; otherwise the next
        // int is the value.
        optionalNumber = if (parcel.readInt() != 0) parcel.readInt() else null

        flag = ParcelHelper.readBoolean(parcel)
    }

    override fun toString(): String = kind
    final override fun typeName(): String = kind

    final override fun validate() {
        super.validate()

        if (!this::tag.isInitialized) throw RuntimeException("Required response field tag of type ValueAsyncCheckPublic is missing")
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        super.writeToParcel(parcel, flags)

        parcel.writeString(tag)
        ParcelHelper.writeNullableInt(parcel, optionalNumber)
        // Parcel.writeBoolean exists only from API 29 on
        if (Build.VERSION.SDK_INT >= 29) {
            parcel.writeBoolean(flag)
        } else {
            parcel.writeInt(if (flag) 1 else 0)
        }
    }
}
