/*
 * Holds a labelled decimal amount and copies it through a Parcel by splitting the BigDecimal into
 * its unscaled integer bytes and its scale.
 */
package app

import android.os.Parcel
import android.os.Parcelable
import java.math.BigDecimal
import java.math.BigInteger

open class TransactionSplit() : ResponseParcelable {
    lateinit var label: String
    var typeName: String = "TransactionSplit"
    lateinit var amount: BigDecimal


    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(this.label)
        // For example, 12.50 is written as the bytes of 1250 followed by scale 2, and the reader
        // rebuilds 12.50 exactly, keeping the trailing zero.
        dest.writeByteArray(amount.unscaledValue().toByteArray())
        dest.writeInt(amount.scale())
    }

    override fun toString(): String {
        return "TransactionSplit"
    }

    constructor(source: Parcel) : this() {
        // typeName is not parceled, so a rebuilt object always has the default.
        label = source.readString() ?: ""
        amount = BigDecimal(BigInteger(source.createByteArray()), source.readInt())
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<TransactionSplit> =
            object : Parcelable.Creator<TransactionSplit> {
                override fun createFromParcel(source: Parcel): TransactionSplit = TransactionSplit(source)
                override fun newArray(size: Int): Array<TransactionSplit?> = arrayOfNulls(size)
            }
    }
}
