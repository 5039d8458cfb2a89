/*
 * Defines a chart element that carries an optional ChartData, an optional ElementInfo and a
 * boolean flag, and moves them through an Android Parcel. The parcel constructor reads these
 * fields in exactly the order writeToParcel writes them, after the parent ChartElement's own
 * fields. CREATOR is the Parcelable entry point that rebuilds an instance from a parcel.
 */
package app


import app.ParcelHelper as ParcelUtils
import android.os.Build
import android.os.Parcel
import android.os.Parcelable

open class AEChartBarCategory : ChartElement {
    private val tag: String = "AEChartBarCategory"
    var firstParcelable: ChartData? = null
    var secondParcelable: ElementInfo? = null
    var flag: Boolean = false

    constructor() : super()

    /**
     * The parent reads its fields first, so this order must match writeToParcel. Each optional
     * object is preceded by an int, where nonzero means an object follows and zero leaves the
     * field null.
     */
    constructor(parcel: Parcel) : super(parcel) {
        this.firstParcelable = if (parcel.readInt() != 0) ParcelUtils.readTypedParcelable(parcel) as ChartData? else null
        this.secondParcelable = if (parcel.readInt() != 0) ParcelUtils.readTypedParcelable(parcel) as ElementInfo? else null
        this.flag = ParcelUtils.readBoolean(parcel)
    }

    final override fun typeName(): String {
        return tag
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        super.writeToParcel(parcel, flags)
        ParcelUtils.writeOptionalParcelable(parcel, firstParcelable as Parcelable?)
        ParcelUtils.writeOptionalParcelable(parcel, secondParcelable as Parcelable?)

        // Both branches store the same 1 or 0 value. Parcel.writeBoolean exists only from API 29,
        // so older devices fall back to writeInt.
        val intFlag = if (flag) 1 else 0
        if (Build.VERSION.SDK_INT >= 29) {
            parcel.writeBoolean(intFlag != 0)
        } else {
            parcel.writeInt(intFlag)
        }
    }

    override fun toString(): String {
        return "AEChartBarCategory"
    }

    final override fun validate() {
        super.validate()
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<AEChartBarCategory> = object : Parcelable.Creator<AEChartBarCategory> {
            override fun createFromParcel(parcel: Parcel): AEChartBarCategory {
                return AEChartBarCategory(parcel)
            }

            override fun newArray(size: Int): Array<AEChartBarCategory?> {
                return arrayOfNulls(size)
            }
        }
    }
}
