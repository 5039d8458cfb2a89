/*
 * Parcelable action that carries a required text value, an optional message and a boolean flag.
 * The Parcel constructor reads the fields in exactly the order that writeToParcel writes them,
 * after the superclass's own fields. validate rejects an instance whose data was never assigned.
 */
package app

import android.os.Build
import android.os.Parcel
import android.os.Parcelable

open class ActionCopyText : Action {

    private val tag: String = "ActionCopyText"
    /**
     * Must be assigned before writeToParcel or validate runs. Reading this lateinit while it is
     * unset throws.
     */
    lateinit var data: String
    @JvmField
    var message: String? = null
    @JvmField
    var flag = false

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<ActionCopyText> {
            override fun createFromParcel(parcel: Parcel): ActionCopyText {
                return ActionCopyText(parcel)
            }

            override fun newArray(size: Int): Array<ActionCopyText?> {
                return arrayOfNulls(size)
            }
        }

    }

    constructor() : super()

    constructor(parcel: Parcel) : super(parcel) {
        data = parcel.readString() ?: ""
        // A leading int marks presence: 0 means null, and any other value means a string follows.
        // This matches the 0/1 marker written in writeToParcel.
        message = if (parcel.readInt() != 0) {
            parcel.readString()
        } else {
            null
        }
        flag = ParcelHelper.readBoolean(parcel)
    }

    final override fun typeName() = tag

    override fun writeToParcel(dest: Parcel, flags: Int) {
        super.writeToParcel(dest, flags)
        dest.writeString(data)
        message.let {
            if (it == null) {
                dest.writeInt(0)
            } else {
                dest.writeInt(1)
                dest.writeString(it)
            }
        }
        val boolVal = flag
        // Parcel.writeBoolean exists only from API 29, so older versions write the flag as the int
        // 1 or 0 instead.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            dest.writeBoolean(boolVal)
        } else {
            dest.writeInt(if (boolVal) 1 else 0)
        }
    }

    override fun toString() = tag

    final override fun validate() {
        super.validate()

        // isInitialized on the property reference checks the lateinit without triggering the
        // uninitialized-access exception.
        if (!this::data.isInitialized) {
            throw RuntimeException("Required response field data of type ActionCopyText is missing")
        }
    }
}
