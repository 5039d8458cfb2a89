package app

import android.os.Parcel
import android.os.Parcelable

/** An element that shows a text: defaultText, unless a subtype shows another. */
open class TextElement : Parcelable {

    @JvmField
    var defaultText: String? = null

    constructor()

    constructor(source: Parcel) {
        // A flag int precedes the string; 0 means null and no string follows.
        defaultText = if (source.readInt() != 0) source.readString() else null
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        val text = defaultText
        if (text != null) {
            dest.writeInt(1)
            dest.writeString(text)
        } else {
            dest.writeInt(0)
        }
    }

    override fun describeContents(): Int = 0
}
