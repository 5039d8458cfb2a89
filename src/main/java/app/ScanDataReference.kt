/*
 * Marker response type layered on ParcelableResponse without extra parceled state. Writing,
 * reading and validation all go straight to the superclass, and CREATOR rebuilds it from a parcel.
 */
package app

import model.ParcelableResponse

import android.os.Parcel
import android.os.Parcelable

@kotlin.Suppress(names = arrayOf("RedundantVisibilityModifier"))
public open class ScanDataReference : ParcelableResponse {
  @kotlin.jvm.JvmField
  public var scanDataReference : kotlin.String = "ScanDataReference"

  public constructor(): super()

  public constructor(parcel: Parcel): super(parcel)

  public open override fun writeToParcel(parcel: Parcel, flags: kotlin.Int) {
    super.writeToParcel(parcel, flags)
  }

  public open override fun toString(): kotlin.String = "ScanDataReference"

  public final override fun validate() {
    super.validate()
  }

  public companion object {
    @kotlin.jvm.JvmField
    public val CREATOR: Parcelable.Creator<ScanDataReference> = object : Parcelable.Creator<ScanDataReference> {
      public override fun createFromParcel(parcel: Parcel): ScanDataReference = ScanDataReference(parcel)

      public override fun newArray(size: kotlin.Int): Array<ScanDataReference?> = arrayOfNulls(size)
    }
  }
}
