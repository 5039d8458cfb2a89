/*
 * Holds an element whose content is an HTML string and moves it through an Android Parcel after
 * the base element's fields. The parcel constructor and writeToParcel must keep the same order,
 * and validate reports a missing html value as a RuntimeException.
 */
package model

import android.os.Parcel
import android.os.Parcelable

/**
 * Label with HTML
 */
open class HtmlLabel : BaseElement {

    lateinit var html: String
    final override val elementType: String
        get() = typeName

    private val typeName = "AELabelHTML"

    constructor() : super()

    override fun toString(): String {
        return typeName
    }

    companion object {
        @JvmField val CREATOR: Parcelable.Creator<HtmlLabel> = object : Parcelable.Creator<HtmlLabel> {
            override fun createFromParcel(parcel: Parcel): HtmlLabel {
                return HtmlLabel(parcel)
            }

            override fun newArray(size: Int): Array<HtmlLabel?> {
                return arrayOfNulls(size)
            }
        }
    }

    constructor(parcel: Parcel) : super(parcel) {
        // A null string from the parcel becomes empty, so html is always initialized after
        // unparceling and validate passes for it.
        html = parcel.readString() ?: ""
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        super.writeToParcel(parcel, flags)
        parcel.writeString(html)
    }

    final override fun validate() {
        super.validate()
        if (!::html.isInitialized) {
            throw RuntimeException("Required response field html of type $typeName is missing")
        }
    }
}
