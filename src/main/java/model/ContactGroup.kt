/*
 * Parcels a group id with one nested payload: writeToParcel writes the id, then the payload's
 * class name and the payload, and the Parcel constructor reads them back in that order, casting
 * the payload to SerbiaReferenceParserResult1.
 */
package model


import app.readTypedParcelable
import android.os.Parcel
import android.os.Parcelable
import kotlin.properties.Delegates

class ContactGroup : ParcelableModel {
    var kind = "ContactGroup"
    var id by Delegates.notNull<Int>()
    lateinit var payload: SerbiaReferenceParserResult1

    override fun describeContents() = 0

    /**
     * Both id and payload must be assigned first, since the notNull delegate and the lateinit
     * property throw when read unassigned.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(this.id)
        dest.writeString(this.payload.javaClass.name)
        dest.writeParcelable(this.payload, 0)
    }

    override fun toString() = "ContactGroup"

    constructor()

    constructor(parcel: Parcel) : this() {
        this.id = parcel.readInt()
        this.payload = parcel.readTypedParcelable() as SerbiaReferenceParserResult1
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ContactGroup> = object : Parcelable.Creator<ContactGroup> {
            override fun newArray(size: Int): Array<ContactGroup?> = arrayOfNulls(size)

            override fun createFromParcel(parcel: Parcel): ContactGroup = ContactGroup(parcel)
        }
    }
}
