/*
 * Models a leaf LogicExpression that carries a lookup key, an optional secondary key and a boolean
 * flag through an Android Parcel. After the superclass data, fields go in this order: lookupKey, a
 * presence marker with secondaryKey, then flag. The parcel constructor reads them back in that
 * same order.
 */
package app

import android.os.Build
import android.os.Parcel
import android.os.Parcelable

@Suppress(names = arrayOf("RedundantVisibilityModifier"))
public open class LogicValue : LogicExpression {
  public final override val typeName : kotlin.String = "LogicValue"

  public lateinit var lookupKey: String

  @kotlin.jvm.JvmField
  public var secondaryKey: String? = null

  @kotlin.jvm.JvmField
  public var flag: kotlin.Boolean = false

  public constructor(): super()

  public constructor(parcel: Parcel): super(parcel) {
    // A null string falls back to empty, so an instance built from a parcel always has lookupKey
    // initialized and passes validate.
    this.lookupKey = parcel.readString() ?: ""

    // A leading int marks whether the nullable string follows
    this.secondaryKey = if (parcel.readInt() != 0) {
      parcel.readString()
    }
    else {
      null
    }

    this.flag = ParcelHelper.readBoolean(parcel)
  }

  public open override fun toString(): kotlin.String = "LogicValue"

  public final override fun validate() {
    super.validate()

    // Only an instance made with the no-arg constructor whose lookupKey was never assigned can
    // fail this check.
    if (!this::lookupKey.isInitialized) {
      throw RuntimeException("Required response field lookupKey of type LogicValue is missing")
    }
  }

  public open override fun writeToParcel(parcel: Parcel, flags: kotlin.Int) {
    super.writeToParcel(parcel, flags)

    parcel.writeString(this.lookupKey)

    val valuesecondaryKey = this.secondaryKey

    // Writes 1 and then the string when present, or only 0 when null. The constructor reads the
    // int first to decide whether a string follows.
    if (valuesecondaryKey != null) {
      parcel.writeInt(1)
      parcel.writeString(valuesecondaryKey)
    }
    else {
      parcel.writeInt(0)
    }

    // Parcel.writeBoolean exists only from API 29, so older devices encode the flag as int 1 or 0.
    // The constructor reads the flag back through ParcelHelper.readBoolean in both cases.
    if (Build.VERSION.SDK_INT >= 29) {
      parcel.writeBoolean(this.flag)
    }
    else {
      parcel.writeInt(if (this.flag) {
        1
      } else {
        0
      })
    }
  }

  public companion object {
    @kotlin.jvm.JvmField
    public val CREATOR: Parcelable.Creator<LogicValue> = object : Parcelable.Creator<LogicValue> {
      public override fun createFromParcel(parcel: Parcel): LogicValue = LogicValue(parcel)

      public override fun newArray(size: kotlin.Int): Array<LogicValue?> = arrayOfNulls(size)
    }
  }
}
