package core

import android.os.Parcel
import android.os.Parcelable
import app.Action as AbstractAction
import app.ParcelHelper

open class ActionFocus : AbstractAction {

    lateinit var focusType: String

    var optionalText: String? = null

    var level: Int? = null
    final override val typeName: String = "ActionFocus"

    constructor() : super()

    /**
     * Reads the superclass fields first, then focusType, optionalText and level, matching the
     * write order. Each nullable value is preceded by a presence int.
     */
    constructor(parcel: Parcel) : super(parcel) {
        focusType = parcel.readString() ?: ""
        optionalText = if (parcel.readInt() != 0) parcel.readString() else null
        // level is read only after a nonzero flag, so a null level and a level of 0 round-trip
        // differently.
        level = if (parcel.readInt() != 0) parcel.readInt() else null
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        super.writeToParcel(parcel, flags)
        parcel.writeString(focusType)
        // A leading 0/1 flag marks whether the value is present
        val text = optionalText
        if (text != null) {
            parcel.writeInt(1)
            parcel.writeString(text)
        } else {
            parcel.writeInt(0)
        }
        ParcelHelper.writeNullableInt(parcel, level)
    }

    final override fun validate() {
        super.validate()
        // Only focusType is required. A parcel-built instance always passes, because a missing
        // string is read back as empty.
        if (!::focusType.isInitialized) throw RuntimeException("Required response field focusType of type ActionFocus is missing")
    }

    override fun toString() = "ActionFocus"

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ActionFocus> = object : Parcelable.Creator<ActionFocus> {
            override fun newArray(size: Int): Array<ActionFocus?> = arrayOfNulls(size)

            override fun createFromParcel(source: Parcel): ActionFocus = ActionFocus(source)
        }
    }
}
