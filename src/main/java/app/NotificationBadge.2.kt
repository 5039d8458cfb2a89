/*
 * Parcelable badge component with a required title, an optional subtitle, an optional description
 * and a count. The order is title, then subtitle and description each as a presence int plus
 * value, then count. Label is not parceled, so a restored badge has its default label.
 */
package app

import android.os.Parcel
import android.os.Parcelable

open class NotificationBadge() : UiComponent {

    lateinit var title: String

    var count: Int = 0

    var label = "NotificationBadge"

    var subtitle: String? = null

    var description: String? = null

    constructor(parcel: Parcel) : this() {
        // A null title is restored as an empty string, so title is always set after this
        // constructor.
        title = parcel.readString() ?: ""
        subtitle = if (parcel.readInt() == 0) null else parcel.readString()
        description = if (parcel.readInt() == 0) null else parcel.readString()
        count = parcel.readInt()
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(title)
        // Writing 1 before the value, or 0 alone, lets the reader restore null.
        if (subtitle != null) {
            parcel.writeInt(1)
            parcel.writeString(subtitle)
        } else {
            parcel.writeInt(0)
        }
        if (description != null) {
            parcel.writeInt(1)
            parcel.writeString(description)
        } else {
            parcel.writeInt(0)
        }
        parcel.writeInt(count)
    }

    override fun toString(): String {
        return "NotificationBadge"
    }

    companion object CREATOR : Parcelable.Creator<NotificationBadge> {

        override fun createFromParcel(parcel: Parcel): NotificationBadge {
            return NotificationBadge(parcel)
        }

        override fun newArray(size: Int): Array<NotificationBadge?> {
            return arrayOfNulls(size)
        }
    }
}
