/*
 * Describes a copy-value action carrying a required key, an optional string value and a boolean
 * flag, parceled after the base action's fields. Reading and writing follow the same order: key, a
 * presence marker with the value, then the flag.
 */
package app


import app.ParcelHelper as ParcelUtils
import android.os.Build
import android.os.Parcel
import android.os.Parcelable

public open class ActionCopyValue : BaseAction {

    private val name = "ActionCopyValue"

    lateinit var key: String

    @JvmField
    var value: String? = null

    @JvmField
    var flag: Boolean = false

    constructor() : super()

    constructor(parcel: Parcel) : super(parcel) {
        key = parcel.readString() ?: ""
        // A leading int tells whether the optional value is present.
        value = if (parcel.readInt() != 0) parcel.readString() else null
        flag = ParcelUtils.readBoolean(parcel)
    }

    final override fun actionName(): String {
        return name
    }

    override fun writeToParcel(
        parcel: Parcel,
        flags: Int
    ) {
        super.writeToParcel(parcel, flags)
        parcel.writeString(key)
        // Copied to a local so the null check smart-casts; a null value writes only 0, a set value
        // writes 1 then the string.
        val optionalValue = value
        if (optionalValue != null) {
            parcel.writeInt(1)
            parcel.writeString(optionalValue)
        } else {
            parcel.writeInt(0)
        }
        // Parcel.writeBoolean exists from API level 29; older devices write the flag as an int, 1
        // for true and 0 for false.
        if (Build.VERSION.SDK_INT >= 29) {
            parcel.writeBoolean(flag)
            return
        }
        parcel.writeInt(if (flag) 1 else 0)
    }

    override fun toString(): String {
        return "ActionCopyValue"
    }

    final override fun validate() {
        super.validate()
        // Only key is required; value may stay null and flag defaults to false.
        if (!this::key.isInitialized) {
            throw RuntimeException("Required response field key of type ActionCopyValue is missing")
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ActionCopyValue> = object : Parcelable.Creator<ActionCopyValue> {
            override fun newArray(size: Int): Array<ActionCopyValue?> {
                return arrayOfNulls(size)
            }

            override fun createFromParcel(parcel: Parcel): ActionCopyValue {
                return ActionCopyValue(parcel)
            }
        }
    }
}
