/*
 * Holds one response item for a pipe chart: a required numeric value and start color, optional
 * text and two optional chart items. It checks that the required fields were filled and supports
 * Parcelable.
 */
package app

import android.os.Parcel
import android.os.Parcelable
import kotlin.properties.Delegates

open class ChartPipeData : ResponseData {

    var value: Double by Delegates.notNull()

    var type: String = "ChartPipeData"

    lateinit var startColor: String

    var optionalText: String? = null

    var firstItem: ChartItemData? = null

    var secondItem: ChartItemData? = null

    final override fun read() {
        super.read()
        // Reading the notNull-delegated value throws IllegalStateException if it was never set,
        // and this turns that into a missing-field error.
        try {
            value
        } catch (e: IllegalStateException) {
            throw RuntimeException("Required response field value of type ChartPipeData is missing")
        }
        if (!::startColor.isInitialized) {
            throw RuntimeException("Required response field startColor of type ChartPipeData is missing")
        }
    }

    constructor()

    /**
     * Reads the fields in exactly the order writeToParcel writes them, after the superclass part.
     * A zero int flag before optionalText or before either item means null.
     */
    constructor(parcel: Parcel) : super(parcel) {
        value = parcel.readDouble()
        startColor = parcel.readString() ?: ""
        optionalText = if (parcel.readInt() != 0) parcel.readString() else null
        firstItem = (if (parcel.readInt() != 0) ParcelHelper.readParcelable(parcel) else null) as ChartItemData?
        secondItem = (if (parcel.readInt() != 0) ParcelHelper.readParcelable(parcel) else null) as ChartItemData?
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        super.writeToParcel(dest, flags)
        dest.apply {
            writeDouble(value)
            writeString(startColor)
            // Writes 1 and then the text, or only 0 when the text is absent, matching the flag
            // that the parcel constructor reads.
            optionalText?.let {
                writeInt(1)
                writeString(it)
            } ?: writeInt(0)
            ParcelHelper.writeNullableParcelable(dest, firstItem)
            ParcelHelper.writeNullableParcelable(dest, secondItem)
        }
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<ChartPipeData> {
            override fun createFromParcel(parcel: Parcel) = ChartPipeData(parcel)
            override fun newArray(size: Int): Array<ChartPipeData?> = arrayOfNulls(size)
        }
    }

    override fun toString(): String = "ChartPipeData"

}
