/*
 * Holds up to seven nullable address lines plus an addressType label, and moves them through an
 * Android Parcel. writeToParcel and the Parcel constructor share one layout: for each of line1 to
 * line7 in order, an int flag, then the string only when the flag is set. Android rebuilds
 * instances from that layout through CREATOR, so any change to field order must be made in both
 * the writer and the reader.
 */
package app

import android.os.Parcel
import android.os.Parcelable

open class AddressModel() : ParcelableModel {

    @JvmField
    var line1: String? = null
    @JvmField
    var line2: String? = null
    @JvmField
    var line3: String? = null
    @JvmField
    var line4: String? = null
    @JvmField
    var line5: String? = null
    @JvmField
    var line6: String? = null
    @JvmField
    var line7: String? = null
    @JvmField
    var addressType: String? = "Address"

    /**
     * Reads must mirror writeToParcel exactly. Any non-zero flag counts as present, and a skipped
     * read would shift every following field.
     */
    constructor(parcel: Parcel) : this() {
        line1 = if (parcel.readInt() != 0) {
            parcel.readString()
        } else {
            null
        }
        line2 = if (parcel.readInt() != 0) {
            parcel.readString()
        } else {
            null
        }
        line3 = if (parcel.readInt() != 0) {
            parcel.readString()
        } else {
            null
        }
        line4 = if (parcel.readInt() != 0) {
            parcel.readString()
        } else {
            null
        }
        line5 = if (parcel.readInt() != 0) {
            parcel.readString()
        } else {
            null
        }
        line6 = if (parcel.readInt() != 0) {
            parcel.readString()
        } else {
            null
        }
        line7 = if (parcel.readInt() != 0) {
            parcel.readString()
        } else {
            null
        }
    }

    /**
     * Writes 1 and the string for a non-null line, or only 0 for a null one. For example, line1 =
     * "Main St" and line2 = null write 1, "Main St", 0.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (line1 != null) {
            parcel.writeInt(1)
            parcel.writeString(line1)
        } else {
            parcel.writeInt(0)
        }
        if (line2 != null) {
            parcel.writeInt(1)
            parcel.writeString(line2)
        } else {
            parcel.writeInt(0)
        }
        if (line3 != null) {
            parcel.writeInt(1)
            parcel.writeString(line3)
        } else {
            parcel.writeInt(0)
        }
        if (line4 != null) {
            parcel.writeInt(1)
            parcel.writeString(line4)
        } else {
            parcel.writeInt(0)
        }
        if (line5 != null) {
            parcel.writeInt(1)
            parcel.writeString(line5)
        } else {
            parcel.writeInt(0)
        }
        if (line6 != null) {
            parcel.writeInt(1)
            parcel.writeString(line6)
        } else {
            parcel.writeInt(0)
        }
        if (line7 != null) {
            parcel.writeInt(1)
            parcel.writeString(line7)
        } else {
            parcel.writeInt(0)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Returns the same fixed text whatever the lines contain.
     */
    override fun toString(): String {
        return "Address"
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<AddressModel> {
            override fun createFromParcel(source: Parcel) = AddressModel(source)
            override fun newArray(size: Int): Array<AddressModel?> = arrayOfNulls(size)
        }
    }
}
