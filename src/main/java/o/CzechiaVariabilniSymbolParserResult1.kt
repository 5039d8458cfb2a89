/*
 * Parcelable action holding a required list of SerbiaAccountParser items. writeToParcel writes the
 * base state, then the item count, then each item's class name followed by the parcelable itself.
 * The Parcel constructor reads the same sequence back and relies on
 * ParcelHelper.readNamedParcelable to consume each name-and-parcelable pair. validate rejects an
 * instance whose list was never set.
 */
package o

import android.os.Parcel
import android.os.Parcelable
import app.ParcelHelper
import app.BaseAction

/**
 * Parcelable "ActionSetValues" action that carries a list of values.
 */
open class CzechiaVariabilniSymbolParserResult1 : BaseAction {
    private val actionType = "ActionSetValues"

    lateinit var data: List<SerbiaAccountParser>

    constructor() : super()

    constructor(parcel: Parcel) : super(parcel) {
        val dataSize = parcel.readInt()
        // a negative size leaves the list uninitialized
        if (dataSize >= 0) {
            data = ArrayList<SerbiaAccountParser>()
            repeat(dataSize) {
                // An item of any other type fails this cast with a ClassCastException, which
                // aborts the read.
                val item = ParcelHelper.readNamedParcelable(parcel) as SerbiaAccountParser
                (data as MutableList<SerbiaAccountParser>).add(item)
            }
        }
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        super.writeToParcel(parcel, flags)
        val _dataValue = this.data
        // The count written here is never negative, so a parcel produced by this method always
        // yields an initialized list. If data was never assigned, reading the lateinit property
        // throws before anything is written.
        parcel.writeInt(_dataValue.size)
        _dataValue.forEach { _listItem ->
            val parcelable = _listItem as Parcelable
            parcel.writeString(parcelable.javaClass.name)
            parcel.writeParcelable(parcelable, 0)
        }
    }

    override fun toString(): String = "ActionSetValues"

    final override fun validate() {
        super.validate()
        if (!this::data.isInitialized) {
            throw RuntimeException("Required response field data of type ActionSetValues is missing")
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CzechiaVariabilniSymbolParserResult1> = object : Parcelable.Creator<CzechiaVariabilniSymbolParserResult1> {
            override fun createFromParcel(data: Parcel): CzechiaVariabilniSymbolParserResult1 = CzechiaVariabilniSymbolParserResult1(data)
            override fun newArray(size: Int): Array<CzechiaVariabilniSymbolParserResult1?> = arrayOfNulls(size)
        }
    }

    final override fun getTypeName(): String {
        return actionType
    }
}
