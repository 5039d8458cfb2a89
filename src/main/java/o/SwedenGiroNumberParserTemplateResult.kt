/*
 * Holds the activation result: a fixed type label and the downloadId that the response parser
 * fills in. It round-trips through a Parcel: writeToParcel stores only downloadId, and CREATOR
 * rebuilds an instance through the Parcel constructor.
 */
package o

import android.os.Parcel
import android.os.Parcelable

open class SwedenGiroNumberParserTemplateResult() : setHintTextColor {
    override fun describeContents(): Int {
        return 0
    }

    constructor(parcel: Parcel) : this() {

        // A null string read back becomes empty, so downloadId is initialized after unparcelling.
        downloadId = parcel.readString() ?: ""
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(downloadId)

    }

    internal val type = "ActivationResult"
    lateinit var downloadId: String

    override fun toString(): String {

        // Shows only the type label, not downloadId.
        return "${type}"
    }

    /**
     * Lets callers check for a missing downloadId without triggering the uninitialized-property
     * exception.
     */
    fun isDownloadIdInitialized() = this::downloadId.isInitialized

    companion object {
        @JvmField val CREATOR = object : Parcelable.Creator<SwedenGiroNumberParserTemplateResult> {
            override fun createFromParcel(parcel: Parcel) = SwedenGiroNumberParserTemplateResult(parcel)
            override fun newArray(size: Int) = arrayOfNulls<SwedenGiroNumberParserTemplateResult?>(size)
        }
    }
}
