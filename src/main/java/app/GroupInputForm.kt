/*
 * Parcelable group result holding one optional ParcelableItem, rebuilt by CREATOR from a Parcel
 * that writeToParcel filled. Base AEGroup data is read and written first, then the item, so both
 * sides must keep this order.
 */
package app

import android.os.Parcel
import android.os.Parcelable
import model.AEGroup as BaseParserResult
import model.ParcelableItem

open class GroupInputForm : BaseParserResult {
    private val kindName = "AEGroupInputForm"

    var item: ParcelableItem? = null

    constructor()

    constructor(parcel: Parcel) :
            super(parcel) {
        // A leading int of 0 marks an absent item and leaves it null; any other value means the
        // item follows.
        this.item = if (parcel.readInt() == 0) null else ParcelHelper.readParcelableValue(parcel) as ParcelableItem?
    }

    final override fun kind(): String {
        return kindName
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        super.writeToParcel(dest, flags)
        ParcelHelper.writeParcelableValue(dest, item)
    }

    override fun toString(): String {
        return "AEGroupInputForm"
    }

    final override fun validate() {
        super.validate()
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<GroupInputForm> = object : Parcelable.Creator<GroupInputForm> {
            override fun createFromParcel(source: Parcel): GroupInputForm {
                return GroupInputForm(source)
            }

            override fun newArray(size: Int): Array<GroupInputForm?> {
                return arrayOfNulls(size)
            }
        }
    }
}
