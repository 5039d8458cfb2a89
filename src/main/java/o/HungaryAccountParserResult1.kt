package o

import android.os.Parcel

/**
 * Base of the bar element models of this package (the toolbar, the action bar), as its subclasses use it:
 * a nested element that a screen holds (model.HungaryAccountParserResult1), with its type name (under
 * the two names the subclasses give it), its required-field check and no fields of its own, so that a
 * subclass's parcel data starts where it begins.
 */
open class HungaryAccountParserResult1 : model.HungaryAccountParserResult1 {

    constructor()

    /** Reads nothing: this base writes no fields of its own. */
    constructor(parcel: Parcel)

    open fun labelText(): String = responseType()

    open fun responseType(): String = "HungaryAccountParserResult1"

    /** The type name as app.WebViewResponse gives it (a subclass states its own). */
    open val typeName: String
        get() = responseType()

    /** Empty here; subclasses call it before their own required-field checks. */
    open fun validate() {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
    }

    override fun describeContents(): Int = 0
}
