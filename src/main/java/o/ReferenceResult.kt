package o

import android.os.Parcel
import android.os.Parcelable

/**
 * The result of a reference: its id, the items it was asked with and whether it is still pending.
 * It parcels its id and its pending state; the items go with the call, not with the parcel.
 */
open class ReferenceResult : ReferenceSource, Parcelable {
    @JvmField
    var id: String? = null

    @JvmField
    var items: List<ParserItem>? = null

    @JvmField
    var isPending: Boolean = true

    constructor()

    constructor(parcel: Parcel) {
        id = parcel.readString()
        isPending = parcel.readInt() != 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeInt(if (isPending) 1 else 0)
    }

    override fun describeContents() = 0

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<ReferenceResult> {
            override fun createFromParcel(parcel: Parcel) = ReferenceResult(parcel)
            override fun newArray(size: Int) = arrayOfNulls<ReferenceResult>(size)
        }
    }
}

/** A result that stands for another and is kept as it is when results are merged. */
open class ReferenceWrapper : ReferenceResult {
    constructor()

    constructor(parcel: Parcel) : super(parcel)
}
