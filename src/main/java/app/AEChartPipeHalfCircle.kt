/*
 * Describes a half-circle pipe chart component. It adds one optional text label to the fields its
 * base class holds, and reports a fixed name as both its chart type and its string form.
 * writeToParcel appends the label after the base fields, and the parcel constructor reads it back
 * from that same position.
 */
package app

import android.os.Parcel
import android.os.Parcelable

open class AEChartPipeHalfCircle : BaseChartPipe {

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<AEChartPipeHalfCircle> {
            override fun newArray(size: Int): Array<AEChartPipeHalfCircle?> = arrayOfNulls(size)
            override fun createFromParcel(parcel: Parcel) = AEChartPipeHalfCircle(parcel)
        }
    }

    private val typeName: String = "AEChartPipeHalfCircle"

    var label: TextModel? = null

    constructor() : super()

    constructor(parcel: Parcel) : super(parcel) {
        // A nonzero int flag comes before a present label and zero stands for null, which is the
        // layout this reader expects from writeNullableParcelable in writeToParcel.
        label = if (parcel.readInt() != 0) {
            ParcelHelper.readTypedParcelable(parcel) as TextModel?
        } else {
            null
        }
    }

    final override fun refresh() {
        super.refresh()
    }

    final override fun chartType() = typeName

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        super.writeToParcel(parcel, flags)

        ParcelHelper.writeNullableParcelable(parcel, label as Parcelable?)
    }

    override fun toString() = typeName
}
