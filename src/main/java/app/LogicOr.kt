/*
 * Represents a logical OR of two LogicExpression operands that can be sent through an Android
 * Parcel. The parcel constructor reads the operands in the same order that writeToParcel writes
 * them, after the superclass fields, so both sides must change together. validate checks that both
 * operands are set, and CREATOR lets the platform rebuild an instance.
 */
package app

import android.os.Parcel
import android.os.Parcelable

@Suppress(names = arrayOf("RedundantVisibilityModifier"))
public open class LogicOr : LogicExpression {
  public final override val typeName : kotlin.String = "LogicOr"

  public lateinit var op1: LogicExpression

  public lateinit var op2: LogicExpression

  public constructor(): super()

  public constructor(parcel: Parcel): super(parcel) {
    // Operands are read op1 then op2, matching the write order. The cast throws if the stored
    // object is not a LogicExpression.
    this.op1 = ParcelHelper.readNamedParcelable(parcel) as LogicExpression

    this.op2 = ParcelHelper.readNamedParcelable(parcel) as LogicExpression
  }

  public open override fun toString(): kotlin.String = "LogicOr"

  public final override fun validate() {
    super.validate()

    // op1 is checked before op2, so when both are missing only op1 is named in the exception.
    if (!this::op1.isInitialized) {
      throw RuntimeException("Required response field op1 of type LogicOr is missing")
    }

    if (!this::op2.isInitialized) {
      throw RuntimeException("Required response field op2 of type LogicOr is missing")
    }
  }

  /**
   * Both operands must be assigned before writing, because reading an uninitialized lateinit
   * property here throws.
   */
  public open override fun writeToParcel(parcel: Parcel, flags: kotlin.Int) {
    super.writeToParcel(parcel, flags)

    // Each operand is written as its class name followed by the parcelable itself
    parcel.writeString(this.op1.javaClass.name)

    parcel.writeParcelable(this.op1, 0)

    parcel.writeString(this.op2.javaClass.name)

    parcel.writeParcelable(this.op2, 0)
  }

  public companion object {
    @kotlin.jvm.JvmField
    public val CREATOR: Parcelable.Creator<LogicOr> = object : Parcelable.Creator<LogicOr> {
      public override fun createFromParcel(parcel: Parcel): LogicOr = LogicOr(parcel)

      public override fun newArray(size: kotlin.Int): Array<LogicOr?> = arrayOfNulls(size)
    }
  }
}
