/*
 * Adds a required badge to an ImageFilter and carries it through a Parcel after the superclass
 * fields. The superclass writes and reads its own fields first. The badge follows as its class
 * name plus the parcelled object. validate reports a missing badge only after the superclass
 * checks have passed.
 */
package app

import android.os.Parcel
import android.os.Parcelable

open class ImgFilterNotificationBadge : ImageFilter {
    private val typeName: String = "ImgFilterNotificationBadge"

    lateinit var badge: Badge

    constructor() : super()

    /**
     * super(parcel) must consume the parent's fields first, so that the badge read lines up with
     * what writeToParcel wrote after its super call.
     */
    constructor(parcel: Parcel) : super(parcel) {
        badge = ParcelUtils.readParcelable(parcel)!!
    }

    final override fun typeName(
    ): String {
        return typeName
    }

    override fun writeToParcel(
            parcel: Parcel,
            flags: Int
    ) {
        super.writeToParcel(parcel, flags)
        val badge = badge
        // Accessing badge throws here if it was never set.
        parcel.writeString(badge!!::class.java.name)
        parcel.writeParcelable(badge, 0)
    }

    override fun toString(
    ): String {
        return "ImgFilterNotificationBadge"
    }

    final override fun validate(
    ) {
        super.validate()
        // isInitialized tests the lateinit without throwing, so an object built by the no-arg
        // constructor fails here with a readable message.
        if (!this::badge.isInitialized) {
            throw RuntimeException("Required response field badge of type ImgFilterNotificationBadge is missing")
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ImgFilterNotificationBadge> = object :
                Parcelable.Creator<ImgFilterNotificationBadge> {
            override fun newArray(
                    size: Int
            ): Array<ImgFilterNotificationBadge?> {
                return arrayOfNulls(size)
            }

            override fun createFromParcel(
                    parcel: Parcel
            ): ImgFilterNotificationBadge? {
                return ImgFilterNotificationBadge(parcel)
            }
        }
    }
}
