package model


import app.ParcelHelper
import android.os.Parcel
import android.os.Parcelable

open class AEGroupVertical : AEGroup {
    private val typeName = "AEGroupVertical"

    @JvmField
    var index: Int? = null

    /**
     * Left open so AEGroupValidator can report its own tag.
     */
    override fun getTag(): String = typeName

    constructor() : super()

    constructor(parcel: Parcel) : super(parcel) {
        // A leading 0 marks a missing value
        index = parcel.readInt().takeIf { it != 0 }?.run {
            // The int follows only a nonzero marker.
            parcel.readInt()
        }
    }

    override fun validate() {
        super.validate()
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        super.writeToParcel(parcel, flags)
        // Must produce the constructor's layout: 0 for null, else a nonzero marker then the int.
        ParcelHelper.writeNullableInt(parcel, index)
    }

    override fun toString(): String = "AEGroupVertical"

    companion object CREATOR : Parcelable.Creator<AEGroupVertical> {
        public override fun newArray(size: Int): Array<AEGroupVertical?> = arrayOfNulls(size)

        override fun createFromParcel(parcel: Parcel): AEGroupVertical = AEGroupVertical(parcel)
    }
}
