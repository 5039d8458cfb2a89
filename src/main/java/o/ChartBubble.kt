/*
 * Carries a response element with a required label and an optional note, and writes it to and
 * rebuilds it from an Android Parcel. The parcel constructor must read in the same order that
 * writeToParcel writes: the superclass fields, the label, then a presence int, and the note string
 * only when that int is nonzero.
 */
package o

import android.os.Parcel
import android.os.Parcelable

open class ChartBubble : ResponseElement {

    companion object CREATOR : Parcelable.Creator<ChartBubble> {
        override fun createFromParcel(parcel: Parcel): ChartBubble {
            return ChartBubble(parcel)
        }

        override fun newArray(size: Int): Array<ChartBubble?> {
            return arrayOfNulls(size)
        }
    }

    private val bubbleType: String = "AEChartBubble"

    lateinit var label: String

    var note: String? = null

    constructor() : super()

    constructor(parcel: Parcel) : super(parcel) {
        // A null string read from the parcel becomes an empty label, so the parcel path always
        // initializes label.
        label = parcel.readString() ?: ""
        note = if (parcel.readInt() != 0) {
            parcel.readString()
        } else {
            null
        }
    }

    final override fun typeName(): String {
        return bubbleType
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        super.writeToParcel(parcel, flags)
        parcel.writeString(label)
        val localLabel = note
        // Optional value: presence flag followed by the string
        if (localLabel != null) {
            parcel.writeInt(1)
            parcel.writeString(localLabel)
        } else {
            parcel.writeInt(0)
        }
    }

    override fun toString(): String {
        return "AEChartBubble"
    }

    final override fun validate() {
        super.validate()
        // Only an element built with the no-argument constructor can reach here with label still
        // unset.
        if (!this::label.isInitialized) {
            throw RuntimeException("Required response field key of type AEChartBubble is missing")
        }
    }
}
