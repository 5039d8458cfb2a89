/*
 * Position constraint subtype of PositionConstraintType, alongside XAxisConstraintType. It adds no
 * parceled data, so its parcel constructor and writeToParcel only delegate upward, and CREATOR
 * rebuilds it from a parcel.
 */
package app

import android.os.Parcel
import android.os.Parcelable

@Suppress(names = arrayOf("RedundantVisibilityModifier"))
public open class YAxisConstraintType : PositionConstraintType {
  @kotlin.jvm.JvmField
  public var yAxisConstraintType : kotlin.String = "YAxisConstraintType"

  public constructor(): super()

  public constructor(parcel: Parcel): super(parcel)

  public open override fun writeToParcel(parcel: Parcel, flags: kotlin.Int) {
    super.writeToParcel(parcel, flags)
  }

  public open override fun toString(): kotlin.String = "YAxisConstraintType"

  public companion object {
    @kotlin.jvm.JvmField
    public val CREATOR: Parcelable.Creator<YAxisConstraintType> = object : Parcelable.Creator<YAxisConstraintType> {
      public override fun createFromParcel(parcel: Parcel): YAxisConstraintType = YAxisConstraintType(parcel)

      public override fun newArray(size: kotlin.Int): Array<YAxisConstraintType?> = arrayOfNulls(size)
    }
  }
}
