/*
 * Holds the title, icon, subtitle and enabled state of a floating input component and moves them
 * through a Parcel after the superclass fields. Each nullable string is written as a presence int
 * followed by its value, the icon goes through ParcelHelper, and enabled comes last. The parcel
 * constructor must read in this same order, or every later field shifts.
 */
package model


import app.ParcelHelper
import android.os.Build
import android.os.Parcel
import android.os.Parcelable

open class InputFloating : InputComponent {
    override val typeName = "AEInputFloating"
    open var title: String? = null
    open var icon: ComponentAction? = null
    open var subtitle: String? = null
    open var enabled: Boolean = true

    constructor() : super()

    constructor(parcel: Parcel) : super(parcel) {
        // For example, a null title is written as a single 0 and read back as null, while "A" is
        // written as 1 followed by "A".
        title = if (parcel.readInt() != 0) parcel.readString() else null

        icon = if (parcel.readInt() != 0) {
            ParcelHelper.readParcelableCompat<ComponentAction>(parcel)
        } else null
        subtitle = if (parcel.readInt() != 0) parcel.readString() else null

        enabled = ParcelHelper.readBooleanCompat(parcel)
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        super.writeToParcel(dest, flags)
        val title = title
        if (title != null) {
            dest.writeInt(1)
            dest.writeString(title)
        } else {
            dest.writeInt(0)
        }

        ParcelHelper.writeParcelableCompat(dest, icon as Parcelable?)
        val subtitle = subtitle
        if (subtitle != null) {
            dest.writeInt(1)
            dest.writeString(subtitle)
        } else {
            dest.writeInt(0)
        }
        // Parcel.writeBoolean is only available from API 29
        if (Build.VERSION.SDK_INT >= 29) {
            dest.writeBoolean(enabled)
        } else {
            dest.writeInt(if (enabled) 1 else 0)
        }
    }


    override fun toString() = "AEInputFloating"

    /**
     * Adds no checks of its own, and stays overridable so that subclasses such as
     * InputListSelector can add theirs.
     */
    override fun validate() {
        super.validate()
    }

    companion object CREATOR : Parcelable.Creator<InputFloating> {
        override fun createFromParcel(parcel: Parcel): InputFloating {
            return InputFloating(parcel)
        }

        override fun newArray(size: Int): Array<InputFloating?> {
            return arrayOfNulls(size)
        }
    }
}
