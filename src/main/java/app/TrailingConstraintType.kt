/*
 * Marker subtype of XAxisConstraintType, which itself extends PositionConstraintType. It adds no
 * parceled data, so writeToParcel and the parcel constructor only pass through the superclass
 * chain, and it inherits validation unchanged.
 */
package app

import android.os.Parcel
import android.os.Parcelable

@Suppress(names = arrayOf("RedundantVisibilityModifier"))
public open class TrailingConstraintType : XAxisConstraintType {
  @kotlin.jvm.JvmField
  public var trailingConstraintType : kotlin.String = "TrailingConstraintType"

  public constructor(): super()

  public constructor(parcel: Parcel): super(parcel)

  public open override fun writeToParcel(parcel: Parcel, flags: kotlin.Int) {
    super.writeToParcel(parcel, flags)
  }

  public open override fun toString(): kotlin.String = "TrailingConstraintType"

  public companion object {
    @kotlin.jvm.JvmField
    public val CREATOR: Parcelable.Creator<TrailingConstraintType> = object : Parcelable.Creator<TrailingConstraintType> {
      public override fun createFromParcel(parcel: Parcel): TrailingConstraintType = TrailingConstraintType(parcel)

      public override fun newArray(size: kotlin.Int): Array<TrailingConstraintType?> = arrayOfNulls(size)
    }
  }
}
