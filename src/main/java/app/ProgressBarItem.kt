/*
 * Describes a progress bar by a numeric value, a style, and foreground and background colors. It
 * copies them to and from a Parcel in the same order, after the superclass fields. validate
 * reports the first required field it finds unset.
 */
package app

import android.os.Parcel
import android.os.Parcelable
import kotlin.properties.Delegates

open class ProgressBarItem : ViewComponent {
    final override fun typeName() = label

    private val label = "AEProgressBar"
    /**
     * Reading value before it is assigned throws IllegalStateException, and validate relies on
     * this.
     */
    var value by Delegates.notNull<Double>()
    lateinit var progressBarStyle: String
    lateinit var fgColor: String
    lateinit var bgColor: String

    constructor()

    constructor(parcel: Parcel) : super(parcel) {
        value = parcel.readDouble()
        // A null string is stored as empty, so after unparceling every lateinit string is
        // initialized.
        progressBarStyle = parcel.readString() ?: ""
        fgColor = parcel.readString() ?: ""
        bgColor = parcel.readString() ?: ""
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        super.writeToParcel(parcel, flags)
        parcel.writeDouble(value)
        parcel.writeString(progressBarStyle)
        parcel.writeString(fgColor)
        parcel.writeString(bgColor)
    }

    override fun toString(): String {
        return "AEProgressBar"
    }

    final override fun validate() {
        super.validate()
        try {
            // Read only to trigger the delegate's check; the result is discarded.
            value
        } catch (e: IllegalStateException) {
            throw RuntimeException("Required response field value of type AEProgressBar is missing")
        }
        // These checks only fail for instances built with the no-argument constructor and left
        // incomplete.
        if(!::progressBarStyle.isInitialized) throw RuntimeException("Required response field progressBarStyle of type AEProgressBar is missing")
        if(!::fgColor.isInitialized) throw RuntimeException("Required response field fgColor of type AEProgressBar is missing")
        if(!::bgColor.isInitialized) throw RuntimeException("Required response field bgColor of type AEProgressBar is missing")
    }

    companion object {

        @JvmField val CREATOR: Parcelable.Creator<ProgressBarItem> = object : Parcelable.Creator<ProgressBarItem> {
            override fun createFromParcel(source: Parcel): ProgressBarItem = ProgressBarItem(source)

            override fun newArray(size: Int): Array<ProgressBarItem?> = arrayOfNulls(size)
        }
    }
}
