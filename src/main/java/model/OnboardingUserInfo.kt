/*
 * Holds onboarding user data and round-trips it through an Android Parcel. The convenience
 * constructor fills the names, email and phone and clears items and code. writeToParcel writes the
 * names, the item list, email, phone and code in that order, and the Parcel constructor reads them
 * back in the same order. Each nullable value is preceded by a presence marker so that null is
 * restored as null.
 */
package model


import app.readTypedParcelable
import app.writeOptionalInt
import android.os.Parcel
import android.os.Parcelable

class OnboardingUserInfo() : ParcelableModel {

    var kind = "OnboardingUserInfo"
    lateinit var firstName: String
    lateinit var lastName: String
    var items: List<SerbiaAccountParser>? = null
    var email: String? = null
    var code: Int? = null
    var phone: String? = null

    constructor(first: String, last: String, email: String?, phone: String?) : this() {
        this.firstName = first
        this.lastName = last
        this.items = null
        this.email = email
        this.code = null
        this.phone = phone
    }

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(this.firstName)
        dest.writeString(this.lastName)
        val items = this.items
        // Count -1 marks a null list and 0 an empty one; the reader creates a list only for counts
        // of zero or more.
        dest.writeInt(items?.size ?: -1)
        if (items != null) {
            for (item in items) {
                dest.writeString(item.javaClass.name)
                dest.writeParcelable(item, 0)
            }
        }
        val email = this.email
        // A 1 or 0 flag comes before the optional string, and the reader calls readString only
        // when the flag is nonzero.
        if (email != null) {
            dest.writeInt(1)
            dest.writeString(email)
        } else {
            dest.writeInt(0)
        }
        val phone = this.phone
        if (phone != null) {
            dest.writeInt(1)
            dest.writeString(phone)
        } else {
            dest.writeInt(0)
        }
        // code is written last; the constructor reads an int flag and then the int, so this
        // helper's output must follow that layout for the read to line up.
        dest.writeOptionalInt(this.code)
    }

    override fun toString() = "OnboardingUserInfo"

    constructor(parcel: Parcel) : this() {
        // A null name from the parcel becomes an empty string.
        this.firstName = parcel.readString() ?: ""
        this.lastName = parcel.readString() ?: ""
        val itemSize = parcel.readInt()
        if (itemSize >= 0) {
            this.items = arrayListOf()
            for (i in 0 until itemSize) {
                (items as MutableList<SerbiaAccountParser>).add(parcel.readTypedParcelable() as SerbiaAccountParser)
            }
        }
        val hasEmail = parcel.readInt() != 0
        this.email = if (hasEmail) parcel.readString() else null
        val hasPhone = parcel.readInt() != 0
        this.phone = if (hasPhone) parcel.readString() else null
        val hasCode = parcel.readInt() != 0
        this.code = if (hasCode) parcel.readInt() else null
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<OnboardingUserInfo> = object : Parcelable.Creator<OnboardingUserInfo> {
            override fun newArray(size: Int): Array<OnboardingUserInfo?> = arrayOfNulls(size)

            override fun createFromParcel(parcel: Parcel): OnboardingUserInfo = OnboardingUserInfo(parcel)
        }
    }
}
