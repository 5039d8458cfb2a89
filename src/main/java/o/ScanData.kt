/*
 * A Parcelable model with required key and nextLabel fields and optional description and payload
 * fields. writeToParcel and the Parcel constructor must keep the same field order and the same int
 * presence flags. read() checks that the required fields were assigned. typeName is never written
 * to the parcel.
 */
package o

import android.os.Parcel
import android.os.Parcelable

open class ScanData() : ParcelableModel {
    var typeName = "ScanData"
    lateinit var key: String

    var description: String? = null

    lateinit var nextLabel: String

    var payload: ScanPayload? = null
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(p0: Parcel, p1: Int) {
        p0.writeString(key)
        // Writes flag 1 followed by the string, or flag 0 alone; the constructor reads the flag
        // first.
        description.let {
            if (it != null) {
                p0.writeInt(1)
                p0.writeString(it)
            } else {
                p0.writeInt(0)
            }
        }
        p0.writeString(nextLabel)
        // The constructor reads an int flag before readParcelableCompat, so these helpers must
        // agree on that layout.
        ParcelableHelper.writeParcelableCompat(p0, payload as Parcelable?)
    }

    override fun toString(): String {
        return "ScanData"
    }

    constructor(p0: Parcel) : this() {
        // A null string becomes empty, so key and nextLabel are always initialized after
        // unparcelling and read() passes.
        key = p0.readString() ?: ""
        if (p0.readInt() != 0) {
            description = p0.readString()
        }
        nextLabel = p0.readString() ?: ""
        if (p0.readInt() != 0) {
            payload = ParcelableHelper.readParcelableCompat(p0) as ScanPayload?
        }
    }

    /**
     * Throws if key or nextLabel was never assigned, for example on an instance built with the
     * no-argument constructor and not filled in.
     */
    fun read() {
        if (!this::key.isInitialized) {
            throw RuntimeException("Required response field key of type ScanData is missing")
        }
        if (!this::nextLabel.isInitialized) {
            throw RuntimeException("Required response field nextLabel of type ScanData is missing")
        }
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<ScanData> {
            override fun createFromParcel(p0: Parcel): ScanData {
                return ScanData(p0)
            }

            override fun newArray(p0: Int): Array<ScanData?> {
                return arrayOfNulls(p0)
            }
        }
    }
}
