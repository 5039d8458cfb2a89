/*
 * Extends the ImageInfo base with a linear gradient made of a required list of colour strings and
 * a required integer direction, and reports "ImageGradientLinear" as its type. After the base
 * fields, the parcel layout is the colour count, each colour string, then the direction, and the
 * constructor reads them in that same order. validate reports either field as missing with one
 * message format.
 */
package o

import android.os.Parcel
import android.os.Parcelable
import kotlin.properties.Delegates

public open class MontenegroAccountParserResult1 : MontenegroAccountParser1 {
    private val typeName: String = "ImageGradientLinear"
    /**
     * The notNull delegate throws IllegalStateException when read before any assignment, which
     * validate relies on.
     */
    var direction: Int by Delegates.notNull()
    lateinit var colors: List<String>

    constructor() : super()

    constructor(parcel: Parcel) : super(parcel) {
        val readInt = parcel.readInt()
        // A negative count leaves colors unassigned, so validate then fails for colors even though
        // the parcel was read.
        if (readInt >= 0) {
            colors = ArrayList<String>()
            for (i in 0 until readInt) {
                // A null entry is stored as an empty string, so the list never holds null.
                val read = parcel.readString() ?: ""
                (colors as MutableList<String>).add(read)
            }
        }
        // Read after all colour strings, so the count written before them must match the number of
        // strings that follow.
        direction = parcel.readInt()
    }

    final override fun responseType(): String {
        return typeName
    }

    override fun toString(): String {
        return responseType()
    }

    final override fun validate() {
        super.validate()
        if (!this::colors.isInitialized) {
            throw RuntimeException("Required response field colors of type " + responseType() + " is missing")
        }
        try {
            // Reading the not-null delegate throws if direction was never set
            val value = direction
        } catch (e: IllegalStateException) {
            // Turns the delegate's error into the same RuntimeException message form used for
            // colors.
            throw RuntimeException("Required response field direction of type " + responseType() + " is missing")
        }
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        super.writeToParcel(parcel, flags)
        // Writes the real size and never -1, so colors must be assigned before this call. Example:
        // two colours and direction 3 write base fields, 2, both strings, then 3.
        parcel.writeInt(colors.size)
        for (str in colors) {
            parcel.writeString(str)
        }
        // Reading direction here throws if it was never set, so a parcel is only written for a
        // fully populated object.
        parcel.writeInt(direction)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<MontenegroAccountParserResult1> = object : Parcelable.Creator<MontenegroAccountParserResult1> {
            override fun createFromParcel(parcel: Parcel): MontenegroAccountParserResult1 {
                return MontenegroAccountParserResult1(parcel)
            }

            override fun newArray(size: Int): Array<MontenegroAccountParserResult1?> {
                return arrayOfNulls(size)
            }
        }
    }
}
