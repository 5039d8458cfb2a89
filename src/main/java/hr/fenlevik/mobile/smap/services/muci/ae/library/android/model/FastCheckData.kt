/*
 * Holds one labeled balance together with the AmountFormat used to show it, and carries it across
 * an Android Parcel. The label goes first, then the balance split into its unscaled bytes and its
 * scale, then the format as its class name plus parcelable form, read back through
 * ParcelHelper.readParcelable. checkValidity checks only this object's three fields.
 */
package hr.fenlevik.mobile.smap.services.muci.ae.library.android.model

import android.os.Parcel
import android.os.Parcelable
import app.ParcelHelper
import model.ParcelableModel
import java.math.BigDecimal
import java.math.BigInteger

/**
 * Fast check service data item.
 */
open class FastCheckData : ParcelableModel {

    open val schemaTypeName = SCHEMA_TYPE_NAME

    /**
     * Label of the field.
     */
    lateinit var label: String

    lateinit var balance: BigDecimal

    lateinit var format: AmountFormat

    constructor() {
    }

    constructor(label: String, balance: BigDecimal, format: AmountFormat) {
        this.label = label
        this.balance = balance
        this.format = format
    }

    constructor(parcel: Parcel) : this() {
        label = parcel.readString() ?: ""

        // Rebuilds the exact BigDecimal: 12.30 is written as the bytes of unscaled 1230 and scale
        // 2, and BigInteger(bytes) with scale 2 gives 12.30 again, keeping the trailing zero.
        val balanceUnscaledValue = BigInteger(parcel.createByteArray()!!)
        val balanceScale = parcel.readInt()
        balance = BigDecimal(balanceUnscaledValue, balanceScale)

        // The cast throws if the parcel held anything other than an AmountFormat at this position.
        format = ParcelHelper.readParcelable<Any>(parcel) as AmountFormat
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(label)

        // toByteArray gives two's-complement big-endian bytes, the form the BigInteger constructor
        // reads back, so negative balances round-trip as well.
        parcel.writeByteArray(balance.unscaledValue().toByteArray())
        parcel.writeInt(balance.scale())

        val formatWriteable = format as Parcelable
        parcel.writeString(formatWriteable.javaClass.name)
        parcel.writeParcelable(formatWriteable, 0)
    }

    override fun toString(): String {
        return SCHEMA_TYPE_NAME
    }

    /**
     * @throws RuntimeException if any required field is missing.
     */
    open fun checkValidity() {
        // The nested format's own checkValidity is not called here.
        if (!::label.isInitialized) {
            throw RuntimeException("Required response field label of type FastCheckData is missing")
        }
        if (!::balance.isInitialized) {
            throw RuntimeException("Required response field balance of type FastCheckData is missing")
        }
        if (!::format.isInitialized) {
            throw RuntimeException("Required response field format of type FastCheckData is missing")
        }
    }

    companion object {

        const val SCHEMA_TYPE_NAME = "FastCheckData"

        @JvmField
        val CREATOR: Parcelable.Creator<FastCheckData> = object : Parcelable.Creator<FastCheckData> {
            override fun newArray(size: Int): Array<FastCheckData?> {
                return arrayOfNulls(size)
            }

            override fun createFromParcel(parcel: Parcel): FastCheckData {
                return FastCheckData(parcel)
            }
        }
    }
}
