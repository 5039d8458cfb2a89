package app

import android.os.Parcel
import android.os.Parcelable
import model.AEScreenTemplate

/**
 * Which screens to pop from the back stack before a screen is shown: back to the first of the
 * target tags still present (including it when inclusive), or the top screen when no tags are given.
 * The screen manager carries it as its template.
 */
class PopInstruction(val targetTags: List<String>?, val inclusive: Boolean) : AEScreenTemplate {

    constructor(parcel: Parcel) : this(
        if (parcel.readInt() != 0) parcel.createStringArrayList() else null,
        ParcelHelper.readBoolean(parcel)
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(if (targetTags != null) 1 else 0)
        targetTags?.let { parcel.writeStringList(it) }
        parcel.writeInt(if (inclusive) 1 else 0)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<PopInstruction> {
        override fun createFromParcel(parcel: Parcel): PopInstruction = PopInstruction(parcel)

        override fun newArray(size: Int): Array<PopInstruction?> = arrayOfNulls(size)
    }
}
