/*
 * Holds a currency description and moves it to and from an Android Parcel. writeToParcel and the
 * Parcel constructor share one field order: code, format, item count and items, label, symbol,
 * then digits, separator, rounding and extra. Nullable strings are written behind a 1 or 0
 * presence int, and the reader checks that int before reading the value. Android rebuilds
 * instances through the CREATOR object, which passes the parcel to the Parcel constructor.
 */
package o

import android.os.Parcel
import app.readTypedParcelable
import app.writeOptionalParcelable
import android.os.Parcelable

import hr.fenlevik.mobile.smap.services.muci.ae.library.android.model.AmountFormat

open class CurrencySpec : TypedParcelable
{
    // This field is not written to the parcel, so a rebuilt instance keeps this default.
    var name = "CurrencySpec"
    lateinit var code : String
    lateinit var format : AmountFormat
    var label: String? = null
    var symbol: String? = null
    var digits: CurrencySpecOption? = null
    var separator: CurrencySpecPart? = null
    var rounding: ResultData? = null
    lateinit var items : List<CurrencySpecItem>
    var extra: CurrencySpecOption? = null
    
    constructor()
    {
    }
    
    // Reads must follow the exact order that writeToParcel uses; moving one read shifts every
    // later field onto the wrong bytes.
    constructor(parcel: Parcel)
    {
        // A null string falls back to empty, so the lateinit code is always set after reading.
        code = parcel.readString() ?: ""
        format = parcel.readTypedParcelable()
        
        val itemCount = parcel.readInt()
        // writeToParcel writes items.size, which is never negative, so a parcel it produced always
        // takes this branch; a count of 3 reads three typed values.
        if (itemCount >= 0)
        {
            items = mutableListOf()
            for (i in 0 until itemCount)
                (items as MutableList<CurrencySpecItem>).add(parcel.readTypedParcelable())
        }
        
        label = if (parcel.readInt() != 0) parcel.readString() else null
        symbol = if (parcel.readInt() != 0) parcel.readString() else null
        // Each of these four reads a presence int first and reads the value only when that int is
        // non-zero.
        digits = if (parcel.readInt() != 0) parcel.readTypedParcelable() else null
        separator = if (parcel.readInt() != 0) parcel.readTypedParcelable() else null
        rounding = if (parcel.readInt() != 0) parcel.readTypedParcelable() else null
        extra = if (parcel.readInt() != 0) parcel.readTypedParcelable() else null
    }
    
    // Zero means the parcel carries no special contents such as file descriptors.
    override fun describeContents() = 0
    
    override fun writeToParcel(parcel: Parcel, flags: Int)
    {
        parcel.writeString(code)
        // Values are preceded by their class name so they can be re-created on read
        parcel.writeString(format.javaClass.name)
        parcel.writeParcelable(format as Parcelable, 0)
        
        parcel.writeInt(items.size)
        for (item in items)
        {
            parcel.writeString(item.javaClass.name)
            parcel.writeParcelable(item as Parcelable, 0)
        }
        
        if (label != null)
        {
            parcel.writeInt(1)
            parcel.writeString(label)
        }
        else
        {
            parcel.writeInt(0)
        }
        
        if (symbol != null)
        {
            parcel.writeInt(1)
            parcel.writeString(symbol)
        }
        else
        {
            parcel.writeInt(0)
        }
        
        parcel.writeOptionalParcelable(digits)
        parcel.writeOptionalParcelable(separator)
        parcel.writeOptionalParcelable(rounding)
        parcel.writeOptionalParcelable(extra)
    }
    
    override fun toString() = "CurrencySpec"
    
    companion object
    {
        // Android looks for a static field named CREATOR, and JvmField exposes the property as
        // that field.
        @JvmField
        val CREATOR = object : Parcelable.Creator<CurrencySpec>
        {
            override fun createFromParcel(parcel: Parcel) = CurrencySpec(parcel)
            
            override fun newArray(size: Int) = arrayOfNulls<CurrencySpec>(size)
        }
    }
}
