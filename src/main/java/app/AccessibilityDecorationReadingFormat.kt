/*
 * Holds one required FormatData field on top of the ResponseModel fields and carries it across a
 * Parcel. writeToParcel writes the superclass data, then the field's class name, then the field
 * itself. The Parcel constructor reads the field right after super(parcel), so these two methods
 * must keep the same order. validate throws if the field was never set.
 */
package app

import android.os.Parcel
import android.os.Parcelable

public open class AccessibilityDecorationReadingFormat : ResponseModel {

    public lateinit var recognizer: FormatData

    public var format: String = "AccessibilityDecorationReadingFormat"

    public constructor() : super()

    public constructor(parcel: Parcel) : super(parcel) {
        // Runs after super(parcel) has consumed the superclass fields, so the next data in the
        // parcel is the class name written by writeToParcel.
        this.recognizer = ParcelHelper.readTypedParcelable(parcel) as FormatData
    }

    override fun toString() = "AccessibilityDecorationReadingFormat"

    final override fun validate() {
        super.validate()

        // Covers an instance built with the no-argument constructor whose recognizer was never
        // assigned.
        if (!this::recognizer.isInitialized) throw RuntimeException(
            "Required response field format of type AccessibilityDecorationReadingFormat is missing")
    }

    public override fun writeToParcel(parcel: Parcel, flags: Int) {
        super.writeToParcel(parcel, flags)

        // The class name is written first so the reader knows which type to restore
        (recognizer as Parcelable).let {
            parcel.writeString(it::class.java.name)
            // Flags are always 0 here, whatever flags the caller passed in.
            parcel.writeParcelable(it, 0)
        }
    }

    public companion object {

        @JvmField
        public val CREATOR: Parcelable.Creator<AccessibilityDecorationReadingFormat> =
            object : Parcelable.Creator<AccessibilityDecorationReadingFormat> {
                override fun createFromParcel(parcel: Parcel): AccessibilityDecorationReadingFormat {
                    return AccessibilityDecorationReadingFormat(parcel)
                }

                override fun newArray(size: Int) = arrayOfNulls<AccessibilityDecorationReadingFormat>(size)
            }
    }
}
