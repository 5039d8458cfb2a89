/*
 * Defines a parcelable share action that holds an optional label and an optional reference object.
 * CREATOR and the parcel constructor restore an instance by reading the superclass fields first,
 * then the label and then the reference, in the same order writeToParcel writes them.
 */
package o

import android.os.Parcel
import android.os.Parcelable
import app.ParcelHelper
import app.BaseAction

open class GermanyReferenceParser : BaseAction {
    var label: String? = null
    final override val actionName: String = "ActionShare"
    var reference: MacedoniaAccountParserResult1? = null

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<GermanyReferenceParser> {
            override fun newArray(size: Int) = arrayOfNulls<GermanyReferenceParser>(size)
            override fun createFromParcel(parcel: Parcel) = GermanyReferenceParser(parcel)
        }
    }

    constructor() : super()

    constructor(parcel: Parcel) : super(parcel) {
        parcel.apply {
            // Nullable values are preceded by a presence flag
            label = if (readInt() != 0) readString() else null
            // The reference is read as a presence flag followed by a typed parcelable, so
            // writeNullableParcelable on the writing side has to produce that same layout or every
            // later field is misread.
            reference = if (readInt() != 0) ParcelHelper.readTypedParcelable(this@apply) as MacedoniaAccountParserResult1? else null
        }
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        super.writeToParcel(parcel, flags)
        parcel.apply {
            label?.let {
                writeInt(1)
                writeString(it)
            } ?: writeInt(0)
            ParcelHelper.writeNullableParcelable(this, reference as Parcelable?)
        }
    }

    override fun toString() = actionName

    final override fun validate() {
        super.validate()
    }
}
