/*
 * Parcelable group result holding two optional ParcelableItems, first and second, rebuilt by
 * CREATOR from a Parcel that writeToParcel filled. Base AEGroup data comes first, then first, then
 * second; reordering either side would hand each field the other's value.
 */
package app

import android.os.Parcel
import android.os.Parcelable
import model.AEGroup as BaseParserResult
import model.ParcelableItem

open class GroupSegmentedScan : BaseParserResult {
    private val kindName = "AEGroupSegmentedScan"

    var first: ParcelableItem? = null

    var second: ParcelableItem? = null

    constructor()

    constructor(parcel: Parcel) :
            super(parcel) {
        // Each item is preceded by an int, 0 meaning null and leaving the field unset.
        this.first = if (parcel.readInt() == 0) null else ParcelHelper.readParcelableValue(parcel) as ParcelableItem?
        this.second =
                if (parcel.readInt() == 0) null else ParcelHelper.readParcelableValue(parcel) as ParcelableItem?
    }

    final override fun kind(): String {
        return kindName
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        super.writeToParcel(dest, flags)
        // Must stay in step with the constructor: first before second.
        ParcelHelper.writeParcelableValue(dest, first)
        ParcelHelper.writeParcelableValue(dest, second)
    }

    override fun toString(): String {
        return "AEGroupSegmentedScan"
    }

    final override fun validate() {
        super.validate()
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<GroupSegmentedScan> = object : Parcelable.Creator<GroupSegmentedScan> {
            override fun createFromParcel(source: Parcel): GroupSegmentedScan {
                return GroupSegmentedScan(source)
            }

            override fun newArray(size: Int): Array<GroupSegmentedScan?> {
                return arrayOfNulls(size)
            }
        }
    }
}
