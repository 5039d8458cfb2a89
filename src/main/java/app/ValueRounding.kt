/*
 * Holds a BigDecimal rounding factor and parcels it after the superclass fields. The factor is
 * split into its unscaled BigInteger bytes and its scale, and the parcel constructor rebuilds it
 * from the same two values in that order, so the scale is kept exactly and 1.50 stays 1.50.
 */
package app

import android.os.Parcel
import android.os.Parcelable
import java.math.BigDecimal
import java.math.BigInteger

open class ValueRounding : BaseRoundingModel {
    public companion object CREATOR : Parcelable.Creator<ValueRounding> {
        public override fun createFromParcel(parcel: Parcel): ValueRounding = ValueRounding(parcel)
        public override fun newArray(size: Int): Array<ValueRounding?> = arrayOfNulls<ValueRounding?>(size)
    }
    
    constructor() : super()

    constructor(parcel: Parcel) : super(parcel) {
        // Example: 12.5 is written as the bytes of 125 and the scale 1, and BigDecimal(125, 1)
        // restores 12.5.
        this.`factor` = BigDecimal(BigInteger(parcel.createByteArray()), parcel.readInt())
    }
    
    public lateinit var `factor`: BigDecimal
    
    private val `typeName`: String = "ValueRounding"
    
    public final override fun `responseType`(): String = `typeName`
    
    public override fun toString(): String = "ValueRounding"
    
    public override fun writeToParcel(parcel: Parcel, flags: Int) {
        super.writeToParcel(parcel, flags)
        // Stored as unscaled bytes followed by the scale
        parcel.writeByteArray(this.`factor`.unscaledValue().toByteArray())
        parcel.writeInt(this.`factor`.scale())
    }
    
    public final override fun `validate`() {
        super.`validate`()
        if (!this::factor.isInitialized) {
            throw RuntimeException("Required response field factor of type ValueRounding is missing")
        }
    }
}
