/*
 * Holds an optional list of actions for a layout element based on BaseLayoutElement and moves it
 * through a Parcel. After whatever the superclass writes, the list is stored as a count, -1 for
 * null, followed by each action as class name plus parcelable. write() adds no checks beyond the
 * superclass.
 */
package model

import app.Action


import app.ParcelHelper
import android.os.Parcel
import android.os.Parcelable

open class TransactionSwipe : BaseLayoutElement {
    @JvmField
    var items: List<Action>? = null

    private val typeName: String = "LETransactionSwipe"

    constructor() {
        this.items = null
    }

    constructor(parcel: Parcel) : super(parcel) {
        // a negative count stands for a null list
        val readInt = parcel.readInt()
        if (readInt >= 0) {
            this.items = ArrayList()
            var i = 0
            // For example, a count of 3 reads three actions in order, and a count of 0 produces an
            // empty, non-null list.
            while (i < readInt) {
                (this.items as ArrayList<Action>).add(ParcelHelper.readTyped(parcel) as Action)
                i++
            }
        }
    }

    final override fun elementType(): String {
        return typeName
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        super.writeToParcel(parcel, flags)
        parcel.writeInt(if (this.items == null) -1 else this.items!!.size)
        if (this.items != null) {
            // Entries are written in list order, and the constructor reads them back into the same
            // positions.
            for (item in this.items!!) {
                parcel.writeString(item.javaClass.name)
                parcel.writeParcelable(item as Parcelable, 0)
            }
        }
    }

    override fun toString(): String {
        return "LETransactionSwipe"
    }

    final override fun write() {
        super.write()
    }

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<TransactionSwipe> = object : Parcelable.Creator<TransactionSwipe> {
            override fun createFromParcel(parcel: Parcel): TransactionSwipe {
                return TransactionSwipe(parcel)
            }

            override fun newArray(size: Int): Array<TransactionSwipe?> {
                return arrayOfNulls(size)
            }
        }
    }
}
