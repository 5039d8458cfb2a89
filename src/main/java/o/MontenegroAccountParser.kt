/*
 * Extends the ImageInfo base with one required text field, data, and reports "ImageEmb" as its
 * type. The parcel constructor reads the base fields first and then data, which is the same order
 * writeToParcel writes them, so the two must stay in step. validate fails only when data was never
 * assigned, which can happen only after the no-argument constructor.
 */
package o

import android.os.Parcel
import android.os.Parcelable

public open class MontenegroAccountParser : MontenegroAccountParser1 {
    private val typeName: String = "ImageEmb"
    /**
     * Must be assigned before writeToParcel runs, since reading an unassigned lateinit property
     * throws.
     */
    lateinit var data: String

    constructor() : super()

    constructor(parcel: Parcel) : super(parcel) {
        // A null string in the parcel becomes an empty string, so after this constructor data is
        // always initialized and validate passes for it.
        data = parcel.readString() ?: ""
    }

    /**
     * Final, so subclasses cannot change the type name that toString and the validate message use.
     */
    final override fun responseType(): String {
        return typeName
    }

    override fun toString(): String {
        return responseType()
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        super.writeToParcel(parcel, flags)
        // Written after the base fields, matching the read order in the parcel constructor.
        parcel.writeString(data)
    }

    final override fun validate() {
        super.validate()
        // Runs after the base check, so a failure of the base validation is reported first.
        if (!this::data.isInitialized) {
            throw RuntimeException("Required response field data of type " + responseType() + " is missing")
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<MontenegroAccountParser> = object : Parcelable.Creator<MontenegroAccountParser> {
            // Rebuilds the object through the parcel constructor, reading base fields and then
            // data.
            override fun createFromParcel(parcel: Parcel): MontenegroAccountParser {
                return MontenegroAccountParser(parcel)
            }

            override fun newArray(size: Int): Array<MontenegroAccountParser?> {
                return arrayOfNulls(size)
            }
        }
    }
}
