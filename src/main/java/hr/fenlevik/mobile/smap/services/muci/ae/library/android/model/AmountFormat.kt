/*
 * Describes how an amount is laid out (decimal places, group size, grouping and decimal symbols,
 * optional prefix and suffix) and carries that description across an Android Parcel. writeToParcel
 * and the Parcel constructor share one field order: two ints, two strings, then for prefix and for
 * suffix a presence int followed by the string only when that int is 1. The no-arg constructor
 * leaves both symbols unset, so checkValidity is how a caller confirms they were filled in.
 */
package hr.fenlevik.mobile.smap.services.muci.ae.library.android.model

import android.os.Parcel
import android.os.Parcelable
import model.ParcelableModel

/**
 * Amount format specification.
 */
open class AmountFormat : ParcelableModel {

    open val schemaTypeName = SCHEMA_TYPE_NAME

    /**
     * The defaults of 2 and 3 hold only after the no-arg constructor, since the other constructors
     * overwrite both.
     */
    var dec = 2

    var grpSize = 3

    /**
     * Grouping symbol (delimiter).
     */
    lateinit var grpSym: String

    /**
     * Decimal separator.
     */
    lateinit var decSym: String

    /**
     * Prefix symbol.
     */
    var prefix: String? = null

    /**
     * Suffix symbol.
     */
    var suffix: String? = null

    constructor() {
    }

    constructor(dec: Int, grpSize: Int, grpSym: String, decSym: String, prefix: String? = null, suffix: String? = null) {
        this.dec = dec
        this.grpSize = grpSize
        this.grpSym = grpSym
        this.decSym = decSym
        this.prefix = prefix
        this.suffix = suffix
    }

    constructor(parcel: Parcel) : this() {
        dec = parcel.readInt()
        grpSize = parcel.readInt()
        // A null string read back becomes an empty one, so both symbols are always initialized
        // after parcel construction.
        grpSym = parcel.readString() ?: ""
        decSym = parcel.readString() ?: ""
        prefix = if (parcel.readInt() != 0) parcel.readString() else null
        suffix = if (parcel.readInt() != 0) parcel.readString() else null
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(dec)
        parcel.writeInt(grpSize)
        // grpSym and decSym must be set before writing, because reading an unset lateinit property
        // throws.
        parcel.writeString(grpSym)
        parcel.writeString(decSym)
        // Example: prefix null and suffix "kn" write 0, then 1 and "kn", which the Parcel
        // constructor reads back as null and "kn".
        if (prefix != null) {
            parcel.writeInt(1)
            parcel.writeString(prefix)
        } else {
            parcel.writeInt(0)
        }
        if (suffix != null) {
            parcel.writeInt(1)
            parcel.writeString(suffix)
        } else {
            parcel.writeInt(0)
        }
    }

    override fun toString(): String {
        return SCHEMA_TYPE_NAME
    }

    /**
     * @throws RuntimeException if any required field is missing.
     */
    open fun checkValidity() {
        if (!::grpSym.isInitialized) {
            throw RuntimeException("Required response field grpSym of type AmountFormat is missing")
        }
        if (!::decSym.isInitialized) {
            throw RuntimeException("Required response field decSym of type AmountFormat is missing")
        }
    }

    companion object {

        const val SCHEMA_TYPE_NAME = "AmountFormat"

        @JvmField
        val CREATOR: Parcelable.Creator<AmountFormat> = object : Parcelable.Creator<AmountFormat> {
            override fun newArray(size: Int): Array<AmountFormat?> {
                return arrayOfNulls(size)
            }

            override fun createFromParcel(parcel: Parcel): AmountFormat {
                return AmountFormat(parcel)
            }
        }
    }
}
