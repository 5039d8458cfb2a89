/*
 * Holds bar chart data, a list of bar items plus optional details and a label, and moves it across
 * an Android Parcel. The parcel constructor reads fields in the same order writeToParcel writes
 * them: item count, each item, details, then a presence flag and the label. Any new field must go
 * at the same position in both. CREATOR hands the parcel constructor to the platform.
 */
package model

import app.ChartData


import app.ParcelHelper
public open class ChartBarData : ChartData {

    public var typename: String = "ChartBarData"

    public var details: ChartBarDetails? = null

    /**
     * Must be assigned before writeToParcel runs, otherwise reading the lateinit property throws.
     */
    public lateinit var items: List<ChartBarItem>

    public var label: String? = null

    public constructor() {}

    public constructor(parcel: android.os.Parcel) : this() {
        val size = parcel.readInt()
        // A negative count leaves items unassigned rather than empty, while a count of zero gives
        // an empty list.
        if (size >= 0) {
            val destination = mutableListOf<ChartBarItem>()
            for (item in 0 until size) {
                destination.add(ParcelHelper.readTypedParcelable(parcel) as ChartBarItem)
            }
            this.items = destination
        }
        this.details = if (parcel.readInt() != 0) ParcelHelper.readTypedParcelable(parcel) as ChartBarDetails else null
        this.label = if (parcel.readInt() != 0) parcel.readString() else null
    }

    public override fun describeContents(): Int {
        return 0
    }

    public override fun writeToParcel(parcel: android.os.Parcel, flags: Int) {
        val items = items
        parcel.writeInt(items.size)

        // The runtime class name is written before each item, followed by the item itself.
        for (item in items) {
            val itemParcelable = item as android.os.Parcelable
            parcel.writeString(itemParcelable::class.java.name)
            parcel.writeParcelable(itemParcelable, 0)
        }

        ParcelHelper.writeNullableParcelable(parcel, details as android.os.Parcelable?)
        val label = label
        // The label is preceded by 1 when present and 0 when null, and the constructor reads that
        // int before deciding whether to read a string.
        if (label != null) {
            parcel.writeInt(1)
            parcel.writeString(label)
        } else {
            parcel.writeInt(0)
        }
    }

    public override fun toString(): String {
        return "ChartBarData"
    }

    public companion object {
        @JvmField
        public val CREATOR: android.os.Parcelable.Creator<ChartBarData> = object : android.os.Parcelable.Creator<ChartBarData> {
            public override fun createFromParcel(parcel: android.os.Parcel): ChartBarData {
                return ChartBarData(parcel)
            }

            public override fun newArray(size: Int): Array<ChartBarData?> {
                return arrayOfNulls(size)
            }
        }
    }
}
