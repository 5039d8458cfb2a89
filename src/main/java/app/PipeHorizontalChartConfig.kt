/*
 * Extends ChartConfig with two optional chart elements that are parcelled after the base fields.
 * The Parcel constructor must read the base state, then the primary element, then the secondary
 * element, in the same order that writeToParcel writes them.
 */
package app

import android.os.Parcel
import android.os.Parcelable

open class PipeHorizontalChartConfig : ChartConfig {
    @JvmField
    var primaryElement: ChartElement? = null
    @JvmField
    var secondaryElement: ChartElement? = null
    private val function = "AEChartPipeHorizontal"
    /**
     * Fixed per class, so every instance reports the same coordinate system.
     */
    final override val coordinateSystem get() = function

    constructor() : super()

    // Each element is preceded by a flag telling whether it is present
    constructor(parcel: Parcel) : super(parcel) {
        // A zero flag gives null; any present value is cast to ChartElement, so a parcelled object
        // of another type would throw here.
        primaryElement =
            (if (parcel.readInt() != 0) ParcelHelper.readParcelable(parcel) else null) as ChartElement?
        secondaryElement =
            (if (parcel.readInt() != 0) ParcelHelper.readParcelable(parcel) else null) as ChartElement?
    }

    /**
     * Writes base fields first, then the primary and then the secondary element; reordering this
     * method or the Parcel constructor misaligns every later field.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        super.writeToParcel(dest, flags)
        ParcelHelper.writeNullableParcelable(dest, primaryElement as Parcelable?)
        ParcelHelper.writeNullableParcelable(dest, secondaryElement as Parcelable?)
    }

    override fun toString(): String {
        return function
    }

    final override fun prepare() {
        super.prepare()
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PipeHorizontalChartConfig> = object :
            Parcelable.Creator<PipeHorizontalChartConfig> {
            override fun createFromParcel(parcel: Parcel): PipeHorizontalChartConfig {
                return PipeHorizontalChartConfig(parcel)
            }

            override fun newArray(size: Int): Array<PipeHorizontalChartConfig?> {
                return arrayOfNulls(size)
            }
        }
    }
}
