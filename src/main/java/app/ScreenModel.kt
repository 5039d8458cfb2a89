package app

import android.os.Parcel
import android.os.Parcelable
import model.AEScreen

/**
 * Base of the app's screen types: it carries the screen's tag, by which the host finds the screen in
 * its back stack; each subclass's parcel data starts after it.
 */
open class ScreenModel : AEScreen {

    @JvmField
    var screenTag: String = ""

    constructor()

    constructor(parcel: Parcel) {
        screenTag = parcel.readString() ?: ""
    }

    open val typeName: String = "ScreenModel"

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(screenTag)
    }

    open fun write() {
    }

    override fun describeContents(): Int = 0
}
