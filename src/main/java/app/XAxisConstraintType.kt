/*
 * Position constraint subtype of PositionConstraintType and the parent of TrailingConstraintType.
 * It adds no parceled data, so its parcel constructor and writeToParcel simply delegate upward,
 * and CREATOR rebuilds it from a parcel.
 */
package app

import android.os.Parcel
import android.os.Parcelable

@Suppress(names = arrayOf("RedundantVisibilityModifier"))
public open class XAxisConstraintType : PositionConstraintType {
  @kotlin.jvm.JvmField
  public var xAxisConstraintType : kotlin.String = "XAxisConstraintType"

  public constructor(): super()

  public constructor(parcel: Parcel): super(parcel)

  public open override fun writeToParcel(parcel: Parcel, flags: kotlin.Int) {
    super.writeToParcel(parcel, flags)
  }

  public open override fun toString(): kotlin.String = "XAxisConstraintType"

  public companion object {
    @kotlin.jvm.JvmField
    public val CREATOR: Parcelable.Creator<XAxisConstraintType> = object : Parcelable.Creator<XAxisConstraintType> {
      public override fun createFromParcel(parcel: Parcel): XAxisConstraintType = XAxisConstraintType(parcel)

      public override fun newArray(size: kotlin.Int): Array<XAxisConstraintType?> = arrayOfNulls(size)
    }
  }
}
