/*
 * Carries a community contact record across Android Parcels. writeToParcel flattens the fields in
 * a fixed order, and the Parcel constructor, reached through CREATOR, reads them back in that same
 * order. Nested parcelables are read back with readTypedParcelable and cast to their declared
 * type. The reader expects an int presence flag before each optional parcelable and a count of -1
 * for a null member list.
 */
package model


import app.readTypedParcelable
import app.readBooleanCompat
import app.writeOptionalParcelable
import android.os.Build
import android.os.Parcel
import android.os.Parcelable
import kotlin.properties.Delegates

class CommunityContact : ParcelableModel {
    /**
     * Not written to the parcel, so an unparceled instance always holds this default string.
     */
    var kind = "CommunityContact"
    /**
     * The notNull delegates and lateinit properties throw if read before assignment, so each of
     * them must be set before writeToParcel runs.
     */
    var communityContact by Delegates.notNull<Boolean>()
    var groupId by Delegates.notNull<Int>()
    lateinit var title: String
    lateinit var description: String
    lateinit var primary: SerbiaReferenceParserResult1
    lateinit var secondary: ContactSecondaryData
    var tertiary: SerbiaReferenceParserResult1? = null
    var members: List<SerbiaAccountParser>? = null
    var extra1: MontenegroAccountParser1? = null
    var extra2: MontenegroAccountParser1? = null
    var extra3: MontenegroAccountParser1? = null

    override fun describeContents() = 0

    /**
     * The write order must match the read order in the Parcel constructor field for field;
     * inserting or reordering a write shifts every later read.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(this.title)
        dest.writeString(this.description)
        val communityContact = this.communityContact
        // Parcel.writeBoolean is only available from API 29 on
        if (Build.VERSION.SDK_INT >= 29) {
            dest.writeBoolean(communityContact)
        } else {
            dest.writeInt(if (communityContact) 1 else 0)
        }
        dest.writeInt(this.groupId)
        // Parcelables are preceded by their class name so they can be read back by type
        dest.writeString(this.primary.javaClass.name)
        dest.writeParcelable(this.primary, 0)
        dest.writeString(this.secondary.javaClass.name)
        dest.writeParcelable(this.secondary, 0)
        // The constructor reads an int flag, nonzero meaning present, before each optional
        // parcelable, so this helper's output has to follow that layout.
        dest.writeOptionalParcelable(this.tertiary)
        val members = members
        // A null list is written as count -1 and an empty list as 0, so the reader can restore
        // null and empty separately; for example members = null writes -1 and the reader leaves
        // members null.
        dest.writeInt(members?.size ?: -1)
        if (members != null) {
            for (member in members) {
                dest.writeString(member.javaClass.name)
                dest.writeParcelable(member, 0)
            }
        }
        dest.writeOptionalParcelable(this.extra1)
        dest.writeOptionalParcelable(this.extra2)
        dest.writeOptionalParcelable(this.extra3)
    }

    override fun toString() = "CommunityContact"

    constructor()

    constructor(parcel: Parcel) : this() {
        // A null string from the parcel becomes an empty string, so title and description are
        // always initialized after reading.
        this.title = parcel.readString() ?: ""
        this.description = parcel.readString() ?: ""
        // Counterpart of the API-dependent boolean write in writeToParcel.
        this.communityContact = parcel.readBooleanCompat()
        this.groupId = parcel.readInt()
        this.primary = parcel.readTypedParcelable() as SerbiaReferenceParserResult1
        this.secondary = parcel.readTypedParcelable() as ContactSecondaryData
        val hasTertiary = parcel.readInt() != 0
        this.tertiary = if (hasTertiary) parcel.readTypedParcelable() as SerbiaReferenceParserResult1 else null
        val memberSize = parcel.readInt()
        // Only a non-negative count creates a list; the -1 written for null skips this block and
        // keeps members null.
        if (memberSize >= 0) {
            // members is declared as List, so the ArrayList assigned here is cast to MutableList
            // to append each item.
            this.members = arrayListOf()
            for (i in 0 until memberSize) {
                (members as MutableList<SerbiaAccountParser>).add(parcel.readTypedParcelable() as SerbiaAccountParser)
            }
        }
        val hasExtra1 = parcel.readInt() != 0
        this.extra1 = if (hasExtra1) parcel.readTypedParcelable() as MontenegroAccountParser1 else null
        val hasExtra2 = parcel.readInt() != 0
        this.extra2 = if (hasExtra2) parcel.readTypedParcelable() as MontenegroAccountParser1 else null
        val hasExtra3 = parcel.readInt() != 0
        this.extra3 = if (hasExtra3) parcel.readTypedParcelable() as MontenegroAccountParser1 else null
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CommunityContact> = object : Parcelable.Creator<CommunityContact> {
            override fun newArray(size: Int): Array<CommunityContact?> = arrayOfNulls(size)

            override fun createFromParcel(parcel: Parcel): CommunityContact = CommunityContact(parcel)
        }
    }
}
