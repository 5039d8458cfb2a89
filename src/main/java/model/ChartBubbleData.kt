/*
 * Extends the base chart data with a required list of bubble items, a flag and an integer, and
 * parcels them after the fields the base class handles. Both the parcel constructor and
 * writeToParcel let the superclass go first. They then handle items, flag and intValue in that
 * order, which must stay aligned between the two. validate adds only the items check to the base
 * checks.
 */
package model


import app.ParcelHelper
public open class ChartBubbleData : BaseChartData {

    public var typename: String = "ChartBubbleData"

    public var flag: Boolean = false

    /**
     * Defaults to 1 when the no-argument constructor is used; the parcel constructor overwrites
     * it.
     */
    public var intValue: Int = 1

    public lateinit var items: List<ChartBubbleItem>

    public constructor() : super() {}

    public constructor(parcel: android.os.Parcel) : super(parcel) {
        val size = parcel.readInt()
        // A negative count leaves items unassigned, which validate then reports as missing.
        if (size >= 0) {
            val destination = mutableListOf<ChartBubbleItem>()
            for (item in 0 until size) {
                destination.add(ParcelHelper.readTypedParcelable(parcel) as ChartBubbleItem)
            }
            this.items = destination
        }
        this.flag = ParcelHelper.readBoolean(parcel)
        this.intValue = parcel.readInt()
    }

    public override fun writeToParcel(parcel: android.os.Parcel, flags: Int) {
        super.writeToParcel(parcel, flags)
        val items = items
        parcel.writeInt(items.size)
        for (item in items) {
            val itemParcelable = item as android.os.Parcelable
            parcel.writeString(itemParcelable::class.java.name)
            parcel.writeParcelable(itemParcelable, 0)
        }
        val flag = flag
        // Parcel.writeBoolean exists only from API 29, so older devices write the flag as an int,
        // 1 for true and 0 for false.
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.Q) {
            parcel.writeBoolean(flag)
        } else {
            parcel.writeInt(if (flag) 1 else 0)
        }
        val intValue = intValue
        parcel.writeInt(intValue)
    }

    public override fun toString(): String {
        return "ChartBubbleData"
    }

    public final override fun validate() {
        super.validate()
        if (!this::items.isInitialized) {
            throw java.lang.RuntimeException("Required response field items of type ChartBubbleData is missing")
        }
    }

    public companion object {
        @JvmField
        public val CREATOR: android.os.Parcelable.Creator<ChartBubbleData> = object : android.os.Parcelable.Creator<ChartBubbleData> {
            public override fun createFromParcel(parcel: android.os.Parcel): ChartBubbleData {
                return ChartBubbleData(parcel)
            }

            public override fun newArray(size: Int): Array<ChartBubbleData?> {
                return arrayOfNulls(size)
            }
        }
    }
}
