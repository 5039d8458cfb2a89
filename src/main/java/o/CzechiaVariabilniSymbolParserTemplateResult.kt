/*
 * Parcelable action carrying a required key and an optional list of SerbiaAccountParser items. The
 * parcel holds the base state, the key, a count, and then each item as a class name plus the
 * parcelable. The Parcel constructor consumes the same sequence. validate checks only key, since a
 * null list is an allowed value.
 */
package o

import android.os.Parcel
import android.os.Parcelable
import app.ParcelHelper
import app.BaseAction

/**
 * Parcelable "ActionReturnData" action with a key and an optional list of values.
 */
open class CzechiaVariabilniSymbolParserTemplateResult : BaseAction {
    private val actionType = "ActionReturnData"

    lateinit var key: String

    @JvmField
    var data: List<SerbiaAccountParser>? = null

    constructor() : super()

    constructor(parcel: Parcel) : super(parcel) {
        // A null key read from the parcel becomes an empty string instead of leaving the field
        // uninitialized.
        key = parcel.readString() ?: ""
        val dataSize = parcel.readInt()
        // a negative size stands for a null list
        if (dataSize >= 0) {
            data = ArrayList<SerbiaAccountParser>()
            repeat(dataSize) {
                val item = ParcelHelper.readNamedParcelable(parcel) as SerbiaAccountParser
                (data as MutableList<SerbiaAccountParser>).add(item)
            }
        }
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        super.writeToParcel(parcel, flags)
        val _keyValue = this.key
        parcel.writeString(_keyValue)
        val _dataValue = this.data
        // A null list is encoded as -1 and read back as null, while an empty list is written as 0
        // and restored as an empty list. For example, two items produce the count 2 followed by
        // two name-and-parcelable pairs.
        parcel.writeInt(_dataValue?.size ?: -1)
        _dataValue?.forEach { _listItem ->
            val parcelable = _listItem as Parcelable
            parcel.writeString(parcelable.javaClass.name)
            parcel.writeParcelable(parcelable, 0)
        }
    }

    override fun toString(): String = "ActionReturnData"

    final override fun validate() {
        super.validate()
        if (!this::key.isInitialized) {
            throw RuntimeException("Required response field key of type ActionReturnData is missing")
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CzechiaVariabilniSymbolParserTemplateResult> = object : Parcelable.Creator<CzechiaVariabilniSymbolParserTemplateResult> {
            override fun createFromParcel(data: Parcel): CzechiaVariabilniSymbolParserTemplateResult = CzechiaVariabilniSymbolParserTemplateResult(data)
            override fun newArray(size: Int): Array<CzechiaVariabilniSymbolParserTemplateResult?> = arrayOfNulls(size)
        }
    }

    final override fun getTypeName(): String {
        return actionType
    }
}
