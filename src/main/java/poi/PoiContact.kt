/*
 * Holds a contact's name with optional phone, email and address, and carries them through an
 * Android Parcel. writeToParcel and the parcel constructor, reached through CREATOR, must handle
 * the fields in the same order, with a 1 or 0 flag before each optional string.
 */
package poi

import android.os.Parcel
import android.os.Parcelable

open class PoiContact() : PoiItem {
    lateinit var name: String
    @JvmField
    var phone: String? = null
    @JvmField
    var email: String? = null
    @JvmField
    var address: String? = null
    @JvmField
    var type = "POIContact"

    constructor(parcel: Parcel) : this() {
        // A null name read back becomes empty, so the lateinit name is always set.
        name = parcel.readString() ?: ""
        // Each optional field is preceded by a presence flag
        parcel.readInt().takeIf { it != 0 }?.run { phone = parcel.readString() }
        parcel.readInt().takeIf { it != 0 }?.run { email = parcel.readString() }
        parcel.readInt().takeIf { it != 0 }?.run { address = parcel.readString() }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(name)
        // Writes 1 then the string, or only 0 when null, matching the flags the constructor
        // checks.
        phone?.run { parcel.writeInt(1); parcel.writeString(this) } ?: parcel.writeInt(0)
        email?.run { parcel.writeInt(1); parcel.writeString(this) } ?: parcel.writeInt(0)
        address?.run { parcel.writeInt(1); parcel.writeString(this) } ?: parcel.writeInt(0)
    }

    override fun toString(): String {
        return "POIContact"
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PoiContact> = object : Parcelable.Creator<PoiContact> {
            override fun createFromParcel(parcel: Parcel): PoiContact {
                return PoiContact(parcel)
            }

            override fun newArray(size: Int): Array<PoiContact?> {
                return arrayOfNulls(size)
            }
        }
    }
}
