/*
 * Carries a list of selector entries, an enabled flag and an optional selected item through a
 * Parcel, after the fields PaymentBase writes. The parcel constructor reads in the same order
 * writeToParcel writes: the superclass data, then the item count, then each entry, then the flag,
 * then the selected item. A change to one side must be made to the other.
 */
package o

import app.ParcelHelper

import android.os.Build
import android.os.Parcel
import android.os.Parcelable

/**
 * A dialog displaying possible action locations.
 */
open class ParcelableItem : PaymentBase {

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<ParcelableItem> {
            override fun createFromParcel(parcel: Parcel): ParcelableItem {
                return ParcelableItem(parcel)
            }

            override fun newArray(size: Int): Array<ParcelableItem?> {
                return arrayOfNulls(size)
            }
        }
    }

    private val title = "ActionLocationSelectorDialog"

    final override fun label(): String {
        return title
    }

    /** The list of action locations to display. */
    @JvmField
    var items: List<SelectorEntry>? = null

    @JvmField
    var enabled = true

    @JvmField
    var selected: PaymentBase? = null

    /** Constructs a new ActionLocationSelectorDialog from the given parcel. */
    constructor(parcel: Parcel) : super(parcel) {
        // A count of -1 means the list was null, so items stays null. A count of 0 gives an empty
        // list.
        val len = parcel.readInt()
        if (len >= 0) {
            items = ArrayList()
            for (i in 0 until len) {
                (items!! as MutableList<SelectorEntry>).add(ParcelHelper.readParcelable(parcel))
            }
        }
        enabled = ParcelHelper.readFlag(parcel)
        // A non-zero int before the selected item means one follows. Zero leaves selected null.
        selected = if (parcel.readInt() != 0) ParcelHelper.readParcelable(parcel) else null
    }

    /** Constructs a new ActionLocationSelectorDialog. */
    constructor() : super()

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        super.writeToParcel(parcel, flags)
        // -1 marks a null list so the reader can tell it apart from an empty one. For example,
        // three entries write 3 and then three records.
        var len = -1
        if (items != null) {
            len = items!!.size
        }
        parcel.writeInt(len)
        if (items != null) {
            for (item in items!!) {
                // Each entry is written as its class name followed by its parcel data. The cast
                // throws if an entry is not Parcelable.
                val b = item as Parcelable
                parcel.writeString(b.javaClass.name)
                parcel.writeParcelable(b, 0)
            }
        }
        val flag = enabled
        // Parcel.writeBoolean exists only from API 29, so older versions write the flag as the int
        // 1 or 0.
        if (Build.VERSION.SDK_INT < 29) {
            parcel.writeInt(if (flag) 1 else 0)
        } else {
            parcel.writeBoolean(flag)
        }
        ParcelHelper.writeParcelable(parcel, selected as Parcelable?)
    }

    override fun toString(): String {
        return "ActionLocationSelectorDialog"
    }

    final override fun reset() {
        super.reset()
    }
}
