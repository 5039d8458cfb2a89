/*
 * A BaseValue carrying a tag, an optional number and a boolean flag, moved through an Android
 * Parcel after the parent's fields. The Parcel constructor reads the tag, then a presence marker
 * and the number, then the flag, in the order writeToParcel writes them. validate requires tag to
 * be set.
 */
package model


import app.ParcelHelper
import android.os.Build
import android.os.Parcel
import android.os.Parcelable

open class ValueAsyncCheck : BaseValue {

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<ValueAsyncCheck> {
            override fun createFromParcel(parcel: Parcel) = ValueAsyncCheck(parcel)

            override fun newArray(size: Int): Array<ValueAsyncCheck?> = arrayOfNulls(size)
        }
    }

    private val kind = "ValueAsyncCheck"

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

        if (!this::tag.isInitialized) throw RuntimeException("Required response field tag of type ValueAsyncCheck is missing")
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
