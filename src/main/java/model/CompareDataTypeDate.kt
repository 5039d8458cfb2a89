/*
 * Models a response carrying a date format string, which it writes to and reads from an Android
 * Parcel after the superclass's fields and checks for presence in validate.
 */
package model

import android.os.Parcel
import android.os.Parcelable

open class CompareDataTypeDate : ParcelableResponse {
    private val type: String = "CompareDataTypeDate"

    /**
     * Declared lateinit so validate can detect that it was never assigned; reading it before
     * assignment throws.
     */
    lateinit var format: String

    constructor() : super()

    /**
     * Reads format after the superclass's fields, matching writeToParcel's order; a null string
     * becomes empty, so format counts as set after unparceling.
     */
    constructor(parcel: Parcel) : super(parcel) {
        format = parcel.readString() ?: ""
    }

    final override fun typeName(): String {
        return type
    }

    /**
     * Writes format after the superclass's fields to mirror the read order in the parcel
     * constructor.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        super.writeToParcel(parcel, flags)
        parcel.writeString(format)
    }

    override fun toString(): String {
        return "CompareDataTypeDate"
    }

    // Fails when the required "format" field was never set.
    final override fun validate() {
        super.validate()
        if (!this::format.isInitialized) {
            throw RuntimeException("Required response field format of type CompareDataTypeDate is missing")
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CompareDataTypeDate> = object : Parcelable.Creator<CompareDataTypeDate> {
            override fun newArray(size: Int): Array<CompareDataTypeDate?> {
                return arrayOfNulls(size)
            }

            override fun createFromParcel(parcel: Parcel): CompareDataTypeDate {
                return CompareDataTypeDate(parcel)
            }
        }
    }
}
