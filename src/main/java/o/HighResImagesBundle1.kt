/*
 * Defines an accessibility decoration with no parceled state. writeToParcel writes nothing and the
 * parcel constructor only runs the default constructor, so a restored instance always carries the
 * default label.
 */
package o

import android.os.Parcel
import android.os.Parcelable

open class HighResImagesBundle1() : Decoration {
    var label : String = "AccessibilityDecoration"

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<HighResImagesBundle1> = object : Parcelable.Creator<HighResImagesBundle1> {
            override fun newArray(size: Int) = arrayOfNulls<HighResImagesBundle1>(size)
            override fun createFromParcel(parcel: Parcel) = HighResImagesBundle1(parcel)
        }
    }

    override fun toString() = "AccessibilityDecoration"

    constructor(parcel: Parcel) : this()

    override fun describeContents() = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) = Unit

    open fun validate() = Unit
}
