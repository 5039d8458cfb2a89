/*
 * Carries a header layout element whose labels, leading icon and text are all optional, and moves
 * it through a Parcel. Each field is stored as a flag int followed by the value only when the flag
 * is nonzero. Read and write use the same order, after the superclass fields. write() adds no
 * checks of its own beyond what the superclass requires.
 */
package model


import app.ParcelHelper
import android.os.Parcel
import android.os.Parcelable

open class Header : LayoutElement {
    @JvmField
    var leftLabel: Label?

    @JvmField
    var rightLabel: Label?

    @JvmField
    var extraLabel: Label?

    @JvmField
    var leadingIcon: Icon?

    @JvmField
    var text: String?

    private val typeName: String = "LEHeader"

    constructor() {
        this.leftLabel = null
        this.rightLabel = null
        this.extraLabel = null
        this.leadingIcon = null
        this.text = null
    }

    constructor(parcel: Parcel) : super(parcel) {
        // Fields are read in the order writeToParcel emits them: left, right, extra, icon, then
        // text. Reordering either side desynchronizes the parcel.
        this.leftLabel = if (parcel.readInt() != 0) ParcelHelper.readTyped(parcel) as Label else null
        this.rightLabel = if (parcel.readInt() != 0) ParcelHelper.readTyped(parcel) as Label else null
        this.extraLabel = if (parcel.readInt() != 0) ParcelHelper.readTyped(parcel) as Label else null
        this.leadingIcon = if (parcel.readInt() != 0) ParcelHelper.readTyped(parcel) as Icon else null
        this.text = if (parcel.readInt() != 0) parcel.readString() else null
    }

    final override fun elementType(): String {
        return typeName
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        super.writeToParcel(parcel, flags)
        ParcelHelper.writeNullableTyped(parcel, this.leftLabel as Parcelable?)
        ParcelHelper.writeNullableTyped(parcel, this.rightLabel as Parcelable?)
        ParcelHelper.writeNullableTyped(parcel, this.extraLabel as Parcelable?)
        ParcelHelper.writeNullableTyped(parcel, this.leadingIcon as Parcelable?)
        // A null text writes only 0; otherwise it writes 1 and the string, so the constructor can
        // tell a null text from a present one.
        if (this.text != null) {
            parcel.writeInt(1)
            parcel.writeString(this.text)
            return
        }
        parcel.writeInt(0)
    }

    override fun toString(): String {
        return "LEHeader"
    }

    final override fun write() {
        super.write()
    }

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<Header> = object : Parcelable.Creator<Header> {
            override fun createFromParcel(parcel: Parcel): Header {
                return Header(parcel)
            }

            override fun newArray(size: Int): Array<Header?> {
                return arrayOfNulls(size)
            }
        }
    }
}
