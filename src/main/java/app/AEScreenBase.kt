package app

import android.os.Build
import android.os.Parcel
import android.os.Parcelable

open class AEScreenBase : ScreenModel {
    override val typeName: String = "AEScreenBase"

    @JvmField
    var mediaItem: Action? = null

    @JvmField
    var flag: Boolean = false

    @JvmField
    var optionalValue: Int? = null

    @JvmField
    var items: List<ScreenItem>? = null

    @JvmField
    var rating: Int = 0

    constructor()

    constructor(parcel: Parcel) : super(parcel) {
        mediaItem = if (parcel.readInt()!=0) ParcelHelper.readTypedParcelable(parcel) as Action else null
        flag = ParcelHelper.readBoolean(parcel)
        // Reads an int flag, then the value only when the flag is nonzero, so null and 0 stay
        // distinct.
        optionalValue = if (parcel.readInt()!=0) parcel.readInt() else null
        val tmp_items_size = parcel.readInt()
        if (tmp_items_size >= 0) {
            val tmp_items = ArrayList<ScreenItem>()
            items = tmp_items
            for (i in 0 until tmp_items_size) {
                tmp_items.add(ParcelHelper.readTypedParcelable(parcel) as ScreenItem)
            }
        }
        rating = parcel.readInt()
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        super.writeToParcel(parcel, flags)
        ParcelHelper.writeNullableParcelable(parcel, mediaItem)
        // Both branches store an int 1 or 0, so readBoolean sees one layout on every API level.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            parcel.writeBoolean(flag)
        }
        else {
            parcel.writeInt(if(flag) 1 else 0)
        }
        ParcelHelper.writeNullableInt(parcel, optionalValue)
        // -1 marks a null list and 0 an empty one. The constructor leaves items null on a negative
        // count.
        parcel.writeInt(items?.size ?: -1)
        items?.forEach {
            parcel.writeString(it::class.java.name)
            parcel.writeParcelable(it, 0)
        }
        // Rating must stay last, after the variable-length items, to match the read order.
        parcel.writeInt(rating)
    }

    override fun toString(): String {
        return "AEScreenBase"
    }

    override fun write() {
        super.write()
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<AEScreenBase> = object : Parcelable.Creator<AEScreenBase> {
            override fun createFromParcel(parcel: Parcel): AEScreenBase = AEScreenBase(parcel)
            override fun newArray(size: Int): Array<AEScreenBase?> = arrayOfNulls(size)
        }
    }
}
