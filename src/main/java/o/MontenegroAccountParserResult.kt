/*
 * Extends the ImageInfo base with one required text field, name, and reports "ImageRes" as its
 * type. Parcel reading and writing handle the base fields first and name last, so both sides keep
 * the same order. validate fails only when name was never assigned, which can happen only after
 * the no-argument constructor.
 */
package o

import android.os.Parcel
import android.os.Parcelable

public open class MontenegroAccountParserResult : MontenegroAccountParser1 {
    private val typeName: String = "ImageRes"
    /**
     * Must be assigned before writeToParcel runs, since reading an unassigned lateinit property
     * throws.
     */
    lateinit var name: String

    constructor() : super()

    constructor(parcel: Parcel) : super(parcel) {
        // A null string from the parcel is stored as an empty string, so an object built here
        // always has name set.
        name = parcel.readString() ?: ""
    }

    /**
     * Final, so the type name used by toString and the validate message cannot be changed further
     * down.
     */
    final override fun responseType(): String {
        return typeName
    }

    override fun toString(): String {
        return responseType()
    }

    final override fun validate() {
        super.validate()
        // Runs after the base check and reports the missing field together with the type name.
        if (!this::name.isInitialized) {
            throw RuntimeException("Required response field name of type " + responseType() + " is missing")
        }
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        super.writeToParcel(parcel, flags)
        // Comes after the base fields so it lines up with the read in the parcel constructor.
        parcel.writeString(name)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<MontenegroAccountParserResult> = object : Parcelable.Creator<MontenegroAccountParserResult> {
            override fun createFromParcel(parcel: Parcel): MontenegroAccountParserResult {
                return MontenegroAccountParserResult(parcel)
            }

            override fun newArray(size: Int): Array<MontenegroAccountParserResult?> {
                return arrayOfNulls(size)
            }
        }
    }
}
