/*
 * Holds a parcelable constraint made of a flag, optional text and an optional reference, and its
 * label is also its toString value. writeToParcel and the Parcel constructor must keep the same
 * field order: flag, then a presence int followed by the text, then the reference.
 */
package o

import app.ParcelHelper

import android.os.Build
import android.os.Parcel
import android.os.Parcelable

open class ValueConstraint : Constraint {
    @JvmField
    var flag = true

    @JvmField
    var text: String? = null

    @JvmField
    var reference: ReferenceResult? = null

    private val label = "ValueConstraint"

    constructor()

    /**
     * Restores a [ValueConstraint] from a parcel.
     */
    constructor(parcel: Parcel) : this() {
        flag = ParcelHelper.readBoolean(parcel)
        // A zero marker means null text, and any other value means a string follows.
        text = if (parcel.readInt() != 0) parcel.readString() else null
        reference = if (parcel.readInt() != 0) ParcelHelper.readParcelable(parcel) else null
    }

    override fun describeContents() = 0

    open fun label(): String = label

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (Build.VERSION.SDK_INT >= 29)
            parcel.writeBoolean(flag)
        else
            parcel.writeInt(if (flag) 1 else 0)

        // run returns Unit, which is non-null, so the elvis branch writes 0 only when text is
        // null.
        text?.run {
            parcel.writeInt(1)
            parcel.writeString(this)
        } ?: parcel.writeInt(0)

        ParcelHelper.writeNullable(parcel, reference)
    }

    override fun toString(): String {
        return label
    }

    open fun validate() {}

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<ValueConstraint> {
            override fun createFromParcel(parcel: Parcel) = ValueConstraint(parcel)

            override fun newArray(size:Int) = arrayOfNulls<ValueConstraint>(size)
        }
    }
}
