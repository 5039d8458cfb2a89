/*
 * Marker subtype of SizeConstraintType that adds no parceled data. Its parcel constructor and
 * writeToParcel only delegate to the superclass, it inherits validation unchanged, and CREATOR
 * rebuilds it from a parcel.
 */
package app

import android.os.Parcel
import android.os.Parcelable

@Suppress(names = arrayOf("RedundantVisibilityModifier"))
public open class WidthConstraintType : SizeConstraintType {
  @kotlin.jvm.JvmField
  public var widthConstraintType : kotlin.String = "WidthConstraintType"

  public constructor(): super()

  public constructor(parcel: Parcel): super(parcel)

  public open override fun writeToParcel(parcel: Parcel, flags: kotlin.Int) {
    super.writeToParcel(parcel, flags)
  }

  public open override fun toString(): kotlin.String = "WidthConstraintType"

  public companion object {
    @kotlin.jvm.JvmField
    public val CREATOR: Parcelable.Creator<WidthConstraintType> = object : Parcelable.Creator<WidthConstraintType> {
      public override fun createFromParcel(parcel: Parcel): WidthConstraintType = WidthConstraintType(parcel)

      public override fun newArray(size: kotlin.Int): Array<WidthConstraintType?> = arrayOfNulls(size)
    }
  }
}
