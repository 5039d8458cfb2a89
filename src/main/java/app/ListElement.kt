/*
 * Moves a list element's fields through a Parcel: the Parcel constructor reads them in exactly the
 * order writeToParcel writes them, each time after the base class's own fields, and CREATOR builds
 * instances through that constructor. Any change to one side's order or types must be made on the
 * other side too, or every later field is misread.
 */
package app

import android.os.Build
import android.os.Parcel
import android.os.Parcelable
import app.ParcelHelper as ParcelHelpers

open class ListElement : BaseElement {
    override val name: String = "AEList"
    var items: List<String>? = null
    var limit: Int = 10
    var rating: ElementRating? = null
    var description: ElementDescription? = null
    var searchResult: ElementSearchResult? = null
    var firstNumber: Int? = null
    var secondNumber: Int? = null
    var metadata: ElementMetadata? = null
    var flag: Boolean = false

    constructor() : super()

    constructor(parcel: Parcel) : super(parcel) {
        // A size of -1 marks a null list, as written by writeToParcel, while 0 gives an empty
        // list, so null and empty stay distinct after the round trip.
        val itemsSize = parcel.readInt()
        if (itemsSize >= 0) {
            items = ArrayList<String>().apply {
                repeat(itemsSize) {
                    // A null element reads back as an empty string, so a list written as [null,
                    // "a"] returns as ["", "a"].
                    add(parcel.readString().orEmpty())
                }
            }
        }
        limit = parcel.readInt()
        // Each nullable value is preceded by a presence flag.
        rating = if (parcel.readInt() != 0) ParcelHelpers.readParcelableValue(parcel) else null
        description = if (parcel.readInt() != 0) ParcelHelpers.readParcelableValue(parcel) else null
        searchResult = if (parcel.readInt() != 0) ParcelHelpers.readParcelableValue(parcel) else null
        firstNumber = if (parcel.readInt() != 0) parcel.readInt() else null
        secondNumber = if (parcel.readInt() != 0) parcel.readInt() else null
        metadata = if (parcel.readInt() != 0) ParcelHelpers.readParcelableValue(parcel) else null
        flag = ParcelHelpers.readBooleanValue(parcel)

    }

    override fun toString() = "AEList"

    override fun writeToParcel(dest: Parcel, flags: Int) {
        super.writeToParcel(dest, flags)
        val safeItems = items
        // The count goes first so the reader knows how many strings follow; -1 tells it to read
        // none and leave items null.
        dest.writeInt(safeItems?.size ?: -1)
        safeItems?.forEach { dest.writeString(it) }
        dest.writeInt(limit)
        ParcelHelpers.writeNullableParcelable(dest, rating)
        ParcelHelpers.writeNullableParcelable(dest, description)
        ParcelHelpers.writeNullableParcelable(dest, searchResult)
        ParcelHelpers.writeNullableInt(dest, firstNumber)
        ParcelHelpers.writeNullableInt(dest, secondNumber)
        ParcelHelpers.writeNullableParcelable(dest, metadata)
        // On API 29 and later Parcel.writeBoolean is used; older levels write the same flag as an
        // int 1 or 0. It is the last value in the stream.
        if (Build.VERSION.SDK_INT >= 29) {
            dest.writeBoolean(flag)
        } else {
            dest.writeInt(if (flag) 1 else 0)
        }

    }

    override fun describe() {
        super.describe()
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<ListElement> {
            override fun newArray(size: Int): Array<ListElement?> = arrayOfNulls(size)

            // The constructor reads the base class fields first through super(parcel).
            override fun createFromParcel(source: Parcel): ListElement = ListElement(source)

        }
    }
}
