/*
 * Parcelable response model holding a required value key and an optional value. The parcel
 * constructor reads them after the superclass fields, in the same order that writeToParcel writes
 * them, and CREATOR rebuilds instances through that constructor.
 */
package app

import android.os.Parcel
import android.os.Parcelable

open class ValueBoundKey : ResponseModel {
    private val defaultKey: String = "ValueBoundKey"
    lateinit var valueKey: String
    var optionalValue: String? = null

    constructor()

    constructor(parcel: Parcel) : super(parcel) {
        val valueKey1: String? = parcel.readString()
        // A null string becomes empty, so a parceled object always passes the valueKey check in
        // validate.
        valueKey = valueKey1 ?: ""
        // A leading int flag tells whether the optional value follows: 1 means a string is read,
        // and 0 means null.
        optionalValue = if (parcel.readInt() != 0) parcel.readString() else null
    }

    final override fun typeName(): String = defaultKey

    override fun toString(): String {
        return defaultKey
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        super.writeToParcel(parcel, flags)
        parcel.writeString(valueKey)
        optionalValue?.let {
            parcel.writeInt(1)
            parcel.writeString(it)
        } ?: parcel.writeInt(0)
    }

    final override fun validate() {
        super.validate()
        // Fails when valueKey was never assigned, for example after the no-argument constructor.
        if (!::valueKey.isInitialized) throw RuntimeException("Required response field valueKey of type ValueBoundKey is missing")
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<ValueBoundKey> {
            override fun newArray(size: Int): Array<out ValueBoundKey?>? {
                return arrayOfNulls(size)
            }

            override fun createFromParcel(parcel: Parcel): ValueBoundKey? {
                return ValueBoundKey(parcel)
            }
        }
    }
}
