/*
 * Describes a date input element with readable and writable flags, a list of Constraint values, a
 * format string and optional extra data. These are moved through a Parcel after the InputElement
 * fields. The constructor reads codes, format, both flags and extra in the same order that
 * writeToParcel writes them. validate requires both codes and format to be set.
 */
package app

import android.os.Build
import android.os.Parcel
import android.os.Parcelable
import model.Constraint
import model.InputElement

open class InputDateSelector : InputElement {
    private val prefix: String = "AEInputDateSelector"

    var readable: Boolean = true

    var writable: Boolean = true

    lateinit var codes: List<Constraint>

    lateinit var format: String

    var extra: ExtraData? = null

    constructor() : super()

    constructor(parcel: Parcel) : super(parcel) {
        // A negative count skips the list and leaves codes uninitialized, so validate later
        // throws. A count of 0 gives an empty list.
        val codesSize = parcel.readInt()
        if (codesSize >= 0) {
            val list = ArrayList<Constraint>()
            codes = list
            // Reads one element per count; for example, a count of 3 makes three readParcelable
            // calls.
            repeat(codesSize) {
                (codes as MutableList<Constraint?>).add(ParcelUtils.readParcelable(parcel))
            }
        }
        // A null format becomes an empty string, which still counts as initialized for validate.
        format = parcel.readString() ?: ""
        readable = ParcelUtils.readBoolean(parcel)
        writable = ParcelUtils.readBoolean(parcel)
        extra = if (parcel.readInt() != 0) ParcelUtils.readParcelable(parcel) else null
    }

    final override fun typeName(
    ): String {
        return prefix
    }

    override fun writeToParcel(
            parcel: Parcel,
            flags: Int
    ) {
        super.writeToParcel(parcel, flags)
        // The count goes first so the constructor knows how many elements to read. codes must be
        // set, or this access throws.
        parcel.writeInt(codes.size)
        for (codesItem in codes) {
            // Each constraint is written as its class name followed by the object.
            parcel.writeString(codesItem!!::class.java.name)
            parcel.writeParcelable(codesItem, 0)
        }
        parcel.writeString(format)
        (if (readable) 1 else 0).let { `item` ->
            if (Build.VERSION.SDK_INT >= 29) {
                // On API 29 and above Parcel.writeBoolean is used; older levels write the int 1 or
                // 0 directly.
                parcel.writeBoolean(`item` != 0)
            } else {
                parcel.writeInt(`item`)
            }
        }
        (if (writable) 1 else 0).let { `item` ->
            if (Build.VERSION.SDK_INT >= 29) {
                parcel.writeBoolean(`item` != 0)
            } else {
                parcel.writeInt(`item`)
            }
        }
        // extra is written last, after both flags, matching the constructor's final read.
        ParcelUtils.writeNullableParcelable(parcel, extra)
    }

    override fun toString(
    ): String {
        return "AEInputDateSelector"
    }

    final override fun validate(
    ) {
        super.validate()
        if (!this::codes.isInitialized) {
            // The message names the field constraints, while the property itself is called codes.
            throw RuntimeException("Required response field constraints of type AEInputDateSelector is missing")
        }
        if (!this::format.isInitialized) {
            throw RuntimeException("Required response field format of type AEInputDateSelector is missing")
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<InputDateSelector> = object :
                Parcelable.Creator<InputDateSelector> {
            override fun newArray(
                    size: Int
            ): Array<InputDateSelector?> {
                return arrayOfNulls(size)
            }

            override fun createFromParcel(
                    parcel: Parcel
            ): InputDateSelector? {
                return InputDateSelector(parcel)
            }
        }
    }
}
