/*
 * Defines a URL action whose single field, url, is parceled as a plain string after the superclass
 * fields and restored in the same order. validate throws when url was never assigned.
 */
package o

import android.os.Parcel
import android.os.Parcelable
import app.BaseAction

open class GermanyReferenceParserTemplate : BaseAction {
    lateinit var url: String
    final override val actionName: String = "ActionURL"

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<GermanyReferenceParserTemplate> {
            override fun newArray(size: Int) = arrayOfNulls<GermanyReferenceParserTemplate>(size)
            override fun createFromParcel(parcel: Parcel) = GermanyReferenceParserTemplate(parcel)
        }
    }

    constructor() : super()

    constructor(parcel: Parcel) : super(parcel) {
        parcel.apply {
            // A null string in the parcel becomes an empty url, so a restored instance always
            // passes the url check in validate.
            url = readString() ?: ""
        }
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        super.writeToParcel(parcel, flags)
        parcel.apply {
            writeString(url)
        }
    }

    override fun toString() = actionName

    final override fun validate() {
        super.validate()
        if (!::url.isInitialized) {
            throw RuntimeException("Required response field url of type $actionName is missing")
        }
    }


}
