/*
 * Parcelable modal screen model with an optional icon, an optional overlay and a visible flag,
 * written after the base modal fields. The parcel constructor reads them in the order
 * writeToParcel writes them: icon, overlay, then visible.
 */
package app

import android.os.Build
import android.os.Parcel
import android.os.Parcelable

open class AEScreenModal : BaseModal {

    private val screenTag = "AEScreenModal"

    var icon: ScreenIcon? = null

    var overlay: Overlay? = null

    var visible: Boolean = false

    constructor() : super()

    constructor(parcel: Parcel) : super(parcel) {
        // Each optional value is read only when the int before it is nonzero, and is null
        // otherwise.
        icon = if (parcel.readInt() != 0) parcel.readTypedParcelable() else null
        overlay = if (parcel.readInt() != 0) parcel.readTypedParcelable() else null
        visible = parcel.readBooleanCompat()
    }

    override fun getTag(): String {
        return screenTag
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        super.writeToParcel(parcel, flags)
        parcel.writeOptionalParcelable(icon)
        parcel.writeOptionalParcelable(overlay)
        // Parcel.writeBoolean is only available from API 29 on.
        if (Build.VERSION.SDK_INT >= 29) {
            parcel.writeBoolean(visible)
        } else {
            // Below API 29 the flag is written as an int, 1 for true and 0 for false.
            parcel.writeInt(if (visible) 1 else 0)
        }
    }

    override fun toString(): String = screenTag

    override fun validate() {
        return super.validate()
    }

    companion object CREATOR : Parcelable.Creator<AEScreenModal> {

        override fun createFromParcel(parcel: Parcel): AEScreenModal {
            return AEScreenModal(parcel)
        }

        override fun newArray(size: Int): Array<AEScreenModal?> {
            return arrayOfNulls(size)
        }
    }
}
