/*
 * Marker response type that adds no data to ParcelableResponse. The parcel constructor,
 * writeToParcel and validate each just call the superclass, and CREATOR rebuilds it from a parcel.
 */
package app

import model.ParcelableResponse

import android.os.Parcel
import android.os.Parcelable

@kotlin.Suppress(names = arrayOf("RedundantVisibilityModifier"))
public open class ScanDataEmail : ParcelableResponse {
  @kotlin.jvm.JvmField
  public var scanDataEmail : kotlin.String = "ScanDataEmail"

  public constructor(): super()

  public constructor(parcel: Parcel): super(parcel)

  public open override fun writeToParcel(parcel: Parcel, flags: kotlin.Int) {
    super.writeToParcel(parcel, flags)
  }

  public open override fun toString(): kotlin.String = "ScanDataEmail"

  public final override fun validate() {
    super.validate()
  }

  public companion object {
    @kotlin.jvm.JvmField
    public val CREATOR: Parcelable.Creator<ScanDataEmail> = object : Parcelable.Creator<ScanDataEmail> {
      public override fun createFromParcel(parcel: Parcel): ScanDataEmail = ScanDataEmail(parcel)

      public override fun newArray(size: kotlin.Int): Array<ScanDataEmail?> = arrayOfNulls(size)
    }
  }
}
