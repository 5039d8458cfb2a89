/*
 * Holds a label component made of a required badge and an optional extra, and copies it to and
 * from an Android Parcel. The parcel constructor and writeToParcel must keep the same order:
 * superclass fields first, then badge, then extra. validate then confirms that badge was set.
 */
package app

import android.os.Parcel
import android.os.Parcelable

open class NotificationBadge : LabelComponent {
    final override fun typeName() = label

    private val label = "AELabelNotificationBadge"
    lateinit var badge: LabelBadge
    var extra: LabelExtra? = null

    // Moved from the piece NotificationBadge.2.kt (its non-clashing fields); this class's parcel
    // layout does not carry them.
    lateinit var title: String

    var count: Int = 0

    var subtitle: String? = null

    var description: String? = null

    constructor()

    constructor(parcel: Parcel) : super(parcel) {
        // badge has no presence flag, so every parcel must carry it; writeToParcel writes its
        // class name and then the parcelable.
        badge = ParcelHelper.readTypedParcelable(parcel) as LabelBadge
        // A non-zero flag marks a present value
        extra = parcel.readInt().let { if (it != 0) ParcelHelper.readTypedParcelable(parcel) as LabelExtra else null }
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        super.writeToParcel(parcel, flags)
        val badgeParcelable = ((badge as Parcelable))
        parcel.writeString(badgeParcelable.javaClass.name)
        parcel.writeParcelable(badgeParcelable, 0)
        // Writes the presence flag that the constructor checks before it reads extra.
        ParcelHelper.writeNullableTypedParcelable(parcel, (extra as Parcelable?))
    }

    override fun toString(): String {
        return "AELabelNotificationBadge"
    }

    final override fun validate() {
        super.validate()
        // This only fails for instances built with the no-argument constructor, because the parcel
        // constructor always assigns badge.
        if(!::badge.isInitialized) throw RuntimeException("Required response field badge of type AELabelNotificationBadge is missing")
    }

    companion object {

        @JvmField val CREATOR: Parcelable.Creator<NotificationBadge> = object : Parcelable.Creator<NotificationBadge> {
            override fun createFromParcel(source: Parcel): NotificationBadge = NotificationBadge(source)

            override fun newArray(size: Int): Array<NotificationBadge?> = arrayOfNulls(size)
        }
    }
}
