/*
 * A group type that adds one number, count, to what AEGroup holds. The number is parceled after
 * everything AEGroup writes, and the parcel constructor reads it back from the same position, so
 * the two must stay in step.
 */
package model

import android.os.Parcel
import android.os.Parcelable

open class AEGroupHorizontal : AEGroup {
    private val typeName = "AEGroupHorizontal"

    @JvmField
    var count: Int = 2

    final override fun getTag(): String = typeName

    constructor() : super()

    constructor(parcel: Parcel) : super(parcel) {
        count = parcel.readInt()
    }

    final override fun validate() {
        super.validate()
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        super.writeToParcel(parcel, flags)
        parcel.writeInt(count)
    }

    override fun toString(): String = "AEGroupHorizontal"

    companion object CREATOR : Parcelable.Creator<AEGroupHorizontal> {
        public override fun newArray(size: Int): Array<AEGroupHorizontal?> = arrayOfNulls(size)

        override fun createFromParcel(parcel: Parcel): AEGroupHorizontal = AEGroupHorizontal(parcel)
    }
}
