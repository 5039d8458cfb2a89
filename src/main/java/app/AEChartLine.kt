/*
 * a parcelable response type with no fields of its own, so its type name, validation and
 * parcelling all come from the base class, and CREATOR rebuilds it from a parcel
 */
package app

import android.os.Parcel
import android.os.Parcelable

open class AEChartLine : AEBaseResponse {
    private val kind = "AEChartLine"

    /**
     * final, so subclasses keep reporting the same type name
     */
    final override val typeName: String
        get() = kind

    override fun toString(): String {
        return "AEChartLine"
    }

    final override fun validate() {
        super.validate()
    }

    /**
     * reads nothing beyond the base fields, matching writeToParcel, which writes nothing extra
     */
    constructor(parcel: Parcel) : super(parcel) {
    }

    constructor() : super()

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        super.writeToParcel(parcel, flags)
    }

    companion object {
        @JvmField
        @Suppress("unused")
        val CREATOR: Parcelable.Creator<AEChartLine> = object : Parcelable.Creator<AEChartLine> {
            final override fun createFromParcel(parcel: Parcel) = AEChartLine(parcel)
            final override fun newArray(size: Int) = arrayOfNulls<AEChartLine>(size)
        }
    }
}
