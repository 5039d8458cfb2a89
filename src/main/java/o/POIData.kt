/*
 * Holds two lists, results and types, and writes them to and reads them from an Android Parcel.
 * writeToParcel writes each list as a count and then, for each entry, its runtime class name and
 * the parcelable itself. The parcel constructor reads them back in the same order through
 * readTypedParcelable.
 */
package o

import app.readTypedParcelable
import android.os.Parcel
import android.os.Parcelable

open class POIData() : ResponseData {

    companion object CREATOR : Parcelable.Creator<POIData> {
        override fun createFromParcel(parcel: Parcel): POIData {
            return POIData(parcel)
        }

        override fun newArray(size: Int): Array<POIData?> {
            return arrayOfNulls(size)
        }
    }

    var tag: String = "POIData"

    lateinit var results: List<BarcodeRecognizerTemplateResult>

    lateinit var types: List<TypeEntry>

    constructor(parcel: Parcel) : this() {
        val stop = parcel.readInt()
        // A negative count leaves results unassigned, so a later access throws. A count of zero
        // yields an empty list.
        if (stop >= 0) {
            results = mutableListOf()
            for (i in 0 until stop) {
                (results as MutableList<BarcodeRecognizerTemplateResult>).add(parcel.readTypedParcelable())
            }
        }
        val stop2 = parcel.readInt()
        if (stop2 >= 0) {
            types = mutableListOf()
            for (i in 0 until stop2) {
                (types as MutableList<TypeEntry>).add(parcel.readTypedParcelable())
            }
        }
    }

    /**
     * Both lateinit lists must be assigned before writing, or reading them here throws.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Each entry is written as its class name followed by the parcelable itself
        parcel.writeInt(results.size)
        for (item in results) {
            // The recorded name is the entry's runtime class, not the declared element type.
            parcel.writeString((item as Parcelable)::class.java.name)
            parcel.writeParcelable(item, 0)
        }
        parcel.writeInt(types.size)
        for (item in types) {
            parcel.writeString((item as Parcelable)::class.java.name)
            parcel.writeParcelable(item, 0)
        }
    }

    override fun toString(): String {
        return "POIData"
    }
}
