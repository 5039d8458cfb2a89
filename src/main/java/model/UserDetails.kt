/*
 * Round-trips a user's status, first and last name and an optional list of nested items through an
 * Android Parcel, writing them in that order and reading them back in the same order in the Parcel
 * constructor.
 */
package model


import app.readTypedParcelable
import android.os.Parcel
import android.os.Parcelable
import kotlin.properties.Delegates

class UserDetails constructor(): ParcelableModel {

    var kind = "UserDetails"
    var status by Delegates.notNull<Int>()
    lateinit var firstName: String
    lateinit var lastName: String
    var items: List<SerbiaAccountParser>? = null

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(this.status)
        dest.writeString(this.firstName)
        dest.writeString(this.lastName)
        val items = this.items
        // -1 stands for a null list and 0 for an empty one; for example, a list of two items
        // writes 2 followed by two pairs of class name and parcelable.
        dest.writeInt(items?.size ?: -1)
        if (items != null) {
            for (item in items) {
                dest.writeString(item.javaClass.name)
                dest.writeParcelable(item, 0)
            }
        }
    }

    override fun toString() = "UserDetails"

    constructor(parcel: Parcel) : this() {
        this.status = parcel.readInt()
        // A missing name string is read back as empty.
        this.firstName = parcel.readString() ?: ""
        this.lastName = parcel.readString() ?: ""
        val itemSize = parcel.readInt()
        if (itemSize >= 0) {
            this.items = arrayListOf()
            for (i in 0 until itemSize) {
                (items as MutableList<SerbiaAccountParser>).add(parcel.readTypedParcelable() as SerbiaAccountParser)
            }
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<UserDetails> = object : Parcelable.Creator<UserDetails> {
            override fun newArray(size: Int): Array<UserDetails?> = arrayOfNulls(size)

            override fun createFromParcel(parcel: Parcel): UserDetails = UserDetails(parcel)
        }
    }
}
