/*
 * Marker response type with no payload of its own. Parceling and validation defer entirely to
 * ParcelableResponse, and CREATOR rebuilds it from a parcel.
 */
package app

import model.ParcelableResponse

import android.os.Parcel
import android.os.Parcelable

@kotlin.Suppress(names = arrayOf("RedundantVisibilityModifier"))
public open class ScanDataDate : ParcelableResponse {
  @kotlin.jvm.JvmField
  public var scanDataDate : kotlin.String = "ScanDataDate"

  public constructor(): super()

  public constructor(parcel: Parcel): super(parcel)

  public open override fun writeToParcel(parcel: Parcel, flags: kotlin.Int) {
    super.writeToParcel(parcel, flags)
  }

  public open override fun toString(): kotlin.String = "ScanDataDate"

  public final override fun validate() {
    super.validate()
  }

  public companion object {
    @kotlin.jvm.JvmField
    public val CREATOR: Parcelable.Creator<ScanDataDate> = object : Parcelable.Creator<ScanDataDate> {
      public override fun createFromParcel(parcel: Parcel): ScanDataDate = ScanDataDate(parcel)

      public override fun newArray(size: kotlin.Int): Array<ScanDataDate?> = arrayOfNulls(size)
    }
  }
}
