/*
 * A ValueBound that carries a BigDecimal. It is parcelled after the superclass fields as the
 * unscaled value's bytes followed by the scale, and the Parcel constructor reads them back in that
 * same order.
 */
package o

import android.os.Parcel
import android.os.Parcelable
import model.ValueBound
import java.math.BigDecimal
import java.math.BigInteger

open class ValueBoundNumber : ValueBound {
    private val type: String = "ValueBoundNumber"

    lateinit var value: BigDecimal

    constructor() : super()

    constructor(parcel: Parcel) : super(parcel) {
        // Example: 12.34 is written as the bytes of unscaled 1234 and scale 2, and is rebuilt as
        // BigDecimal(1234, 2), which equals 12.34.
        value = BigDecimal(BigInteger(parcel.createByteArray()), parcel.readInt())
    }

    final override fun typeName(): String {
        return type
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        super.writeToParcel(dest, flags)
        val value = this.value
        dest.writeByteArray(value.unscaledValue().toByteArray())
        dest.writeInt(value.scale())
    }

    override fun toString(): String {
        return "ValueBoundNumber"
    }

    final override fun validate() {
        super.validate()
        // Throws if value was never assigned, for example after the no-argument constructor.
        if (!this::value.isInitialized) {
            throw RuntimeException("Required response field value of type ValueBoundNumber is missing")
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ValueBoundNumber> = object : Parcelable.Creator<ValueBoundNumber> {
            override fun newArray(size: Int): Array<ValueBoundNumber?> {
                return arrayOfNulls(size)
            }

            override fun createFromParcel(parcel: Parcel): ValueBoundNumber {
                return ValueBoundNumber(parcel)
            }
        }
    }
}
