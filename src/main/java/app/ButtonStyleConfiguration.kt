/*
 * Carries a button's label, optional hint and icon, and fill type across a Parcel. The write side
 * and the read side must handle the fields in the same order: label, hint flag and hint, icon flag
 * and icon, then fill type.
 */
package app

import android.os.Parcel
import android.os.Parcelable

open class ButtonStyleConfiguration : ParcelableModel {

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ButtonStyleConfiguration> = object : Parcelable.Creator<ButtonStyleConfiguration> {
            override fun createFromParcel(source: Parcel): ButtonStyleConfiguration = ButtonStyleConfiguration(source)
            override fun newArray(size: Int): Array<ButtonStyleConfiguration?> = arrayOfNulls(size)
        }
    }

    lateinit var label: String

    var hint: String? = null

    var icon: String? = null

    var fillType: String = "solid"

    var styleName = "ButtonStyleConfiguration"

    constructor()

    constructor(source: Parcel) : this() {

        // A null string read back becomes empty rather than keeping the field's default.
        label = source.readString() ?: ""

        // Any nonzero flag counts as present, while writeToParcel only writes 1 or 0; when the
        // flag is absent no string follows, so the field stays null.
        val hasHint = source.readInt() != 0
        if (hasHint) {

            hint = source.readString()

        }

        val hasIcon = source.readInt() != 0
        if (hasIcon) {

            icon = source.readString()

        }

        // A null read gives an empty fill type, not the default "solid".
        fillType = source.readString() ?: ""
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {

        dest.writeString(label)

        // Nullable strings are preceded by a presence flag
        val hintValue = hint
        if (hintValue != null) {
            dest.writeInt(1)
            dest.writeString(hintValue)
        } else {
            dest.writeInt(0)
        }

        val iconValue = icon
        if (iconValue != null) {
            dest.writeInt(1)
            dest.writeString(iconValue)
        } else {
            dest.writeInt(0)
        }

        dest.writeString(fillType)
    }

    override fun toString() : String {
        return "ButtonStyleConfiguration"
    }

}
