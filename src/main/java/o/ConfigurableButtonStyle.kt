/*
 * Holds a button-style response with one required and two optional ButtonStyleModel values, checks
 * that the required one is set, and sends it through an Android Parcel. The Parcel constructor
 * must read fields in the same order writeToParcel writes them, after the base class's data.
 */
package o

import android.os.Parcel
import android.os.Parcelable
import app.ButtonStyleModel
import app.ParcelHelper

class ConfigurableButtonStyle : BaseResponse {
   public lateinit var enabledStyle: ButtonStyleModel

   public var secondaryStyle: ButtonStyleModel? = null

   public var tertiaryStyle: ButtonStyleModel? = null

   /**
    * Returned both as the response type and as the toString text.
    */
   private val styleName: String = "ConfigurableButtonStyle"

   public constructor() : super() {
   }

   public override fun responseType(): String = styleName

   public override fun validate() {
      super.validate()
      // Throws if enabledStyle was never assigned, as with the no-argument constructor until a
      // caller sets it.
      if(!(::enabledStyle.isInitialized)) {
         throw RuntimeException("Required response field enabledStyle of type ConfigurableButtonStyle is missing")
      }
   }

   public override fun toString(): String = styleName

   public constructor(_in: Parcel) : super(_in) {
      enabledStyle = ParcelHelper.readParcelable<ButtonStyleModel>(_in)
      // Optional fields are preceded by a presence flag
      secondaryStyle = if(_in.readInt() != 0) ParcelHelper.readParcelable<ButtonStyleModel>(_in) else null
      tertiaryStyle = if(_in.readInt() != 0) ParcelHelper.readParcelable<ButtonStyleModel>(_in) else null
   }

   public override fun writeToParcel(dest: Parcel, flags: Int) {
      // Base data goes first, so super(_in) in the Parcel constructor consumes it before this
      // class's fields.
      super.writeToParcel(dest, flags)
      // The class name is written ahead of the enabledStyle value.
      dest.writeString(enabledStyle::class.java.getName())
      dest.writeParcelable(enabledStyle, 0)
      ParcelHelper.writeParcelable(dest, secondaryStyle)
      ParcelHelper.writeParcelable(dest, tertiaryStyle)
   }

   public companion object {
      @JvmField
      public val CREATOR: Parcelable.Creator<ConfigurableButtonStyle> =
          object : Parcelable.Creator<ConfigurableButtonStyle> {
         public override fun createFromParcel(source: Parcel): ConfigurableButtonStyle =
             ConfigurableButtonStyle(source)

         public override fun newArray(size: Int): Array<ConfigurableButtonStyle?> = arrayOfNulls(size)
      }
   }
}
