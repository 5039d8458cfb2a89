/*
 * Adds two optional lists of ParserItem, primaryItems and secondaryItems, to a parcelable response
 * reported as "AEActionBar". Each list is parcelled after the superclass fields as a count
 * followed by its items, with -1 marking a null list. The Parcel constructor reads the lists back
 * in that same order.
 */
package o

import android.os.Parcel
import android.os.Parcelable
import app.ParcelHelper

open class RawParserTemplate : HungaryAccountParserResult1 {
    constructor() : super()

    constructor(parcel: Parcel) : super(parcel) {
        // A count of -1 leaves the list null while 0 creates an empty list, so null and empty stay
        // distinct after a round trip.
        val readInt: Int = parcel.readInt()
        if (readInt >= 0) {
            this.primaryItems = ArrayList()
            var i = 0
            while (i < readInt) {
                val list = this.primaryItems
                (list!! as MutableList<ParserItem>).add(ParcelHelper.readParcelable(parcel))
                i++
            }
        }
        val readInt2: Int = parcel.readInt()
        if (readInt2 >= 0) {
            this.secondaryItems = ArrayList()
            var i2 = 0
            while (i2 < readInt2) {
                val list2 = this.secondaryItems
                (list2!! as MutableList<ParserItem>).add(ParcelHelper.readParcelable(parcel))
                i2++
            }
        }
    }

    final override fun responseType(): String {
        return type
    }

    @JvmField
    var primaryItems: List<ParserItem>? = null

    @JvmField
    var secondaryItems: List<ParserItem>? = null

    override fun writeToParcel(parcel: Parcel, i: Int) {
        super.writeToParcel(parcel, i)
        val list: List<ParserItem>? = this.primaryItems
        // A null list is written as -1 with no items after it.
        parcel.writeInt(if (list != null) list.size else -1)
        val list2: List<ParserItem>? = this.primaryItems
        if (list2 != null) {
            for (item in list2) {
                // Every item must be Parcelable, or this cast throws ClassCastException.
                val parcelable = item as Parcelable
                parcel.writeString(parcelable.javaClass.getName())
                parcel.writeParcelable(parcelable, 0)
            }
        }
        val list3: List<ParserItem>? = this.secondaryItems
        // The secondary list comes after all primary items, matching the read order in the Parcel
        // constructor.
        parcel.writeInt(if (list3 != null) list3.size else -1)
        val list4: List<ParserItem>? = this.secondaryItems
        if (list4 != null) {
            for (item2 in list4) {
                val parcelable2 = item2 as Parcelable
                parcel.writeString(parcelable2.javaClass.getName())
                parcel.writeParcelable(parcelable2, 0)
            }
        }
    }

    override fun toString(): String {
        return "AEActionBar"
    }

    /**
     * This override adds no checks of its own, so both lists may be null.
     */
    final override fun validate() {
        super.validate()
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<RawParserTemplate> = object : Parcelable.Creator<RawParserTemplate> {
            override fun createFromParcel(parcel: Parcel): RawParserTemplate {
                return RawParserTemplate(parcel)
            }

            override fun newArray(i: Int): Array<RawParserTemplate?> {
                return arrayOfNulls<RawParserTemplate>(i)
            }
        }
    }

    private val type: String = "AEActionBar"
}
