/*
 * Extends the interactive component with one optional string value, which is parceled after all of
 * AEInteractive's data.
 */
package model

import android.os.Parcel
import android.os.Parcelable

open class AEInteractiveValue : AEInteractive {
    private val typeName = "AEInteractiveValue"

    @JvmField
    var interactiveValue: String? = null

    override fun getTag(): String = typeName

    constructor() : super()

    constructor(parcel: Parcel) : super(parcel) {
        // A leading 0 marks a missing value
        interactiveValue = parcel.readInt().takeIf { it != 0 }?.run {
            parcel.readString()
        }
    }

    override fun validate() {
        super.validate()
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        super.writeToParcel(parcel, flags)
        // A present value is written as 1 followed by the string, and a null value as a lone 0,
        // which is the layout the constructor's presence check expects. An empty string still
        // counts as present and comes back as empty.
        interactiveValue?.let {
            parcel.writeInt(1)
            parcel.writeString(it)
        } ?: run {
            parcel.writeInt(0)
        }
    }

    override fun toString(): String = "AEInteractiveValue"

    companion object CREATOR : Parcelable.Creator<AEInteractiveValue> {
        public override fun newArray(size: Int): Array<AEInteractiveValue?> = arrayOfNulls(size)

        override fun createFromParcel(parcel: Parcel): AEInteractiveValue = AEInteractiveValue(parcel)
    }
}
