/*
 * Link handler that can be written to and rebuilt from a Parcel, using CREATOR and the Parcel
 * constructor. The write order is key, payload class name, payload, an extra flag and optional
 * extra, then flag, and the Parcel constructor reads the fields back in that same order.
 */
package app

import android.os.Build
import android.os.Parcel
import android.os.Parcelable

open class DeepLinkHandler : LinkHandler {
    @JvmField
    var name: String = DEFAULT_TRACKING_NAME
    lateinit var key: String
    lateinit var payload: HandlerPayload
    @JvmField
    var extra: String? = null
    @JvmField
    var flag = false

    /**
     * Returns the constant, not the current name.
     */
    override fun toString() = DEFAULT_TRACKING_NAME

    /**
     * key and payload are lateinit, so writing before both are set throws.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) = dest.run {
        writeString(key)
        val parcelable = payload as Parcelable
        writeString(parcelable.javaClass.name)
        writeParcelable(parcelable, 0)
        // The leading 0 or 1 lets the reader tell a null extra from a present one.
        if (extra != null) {
            writeInt(1)
            writeString(extra)
        } else {
            writeInt(0)
        }
        if (Build.VERSION.SDK_INT >= 29) {
            writeBoolean(flag)
        } else {
            writeInt(if (flag) 1 else 0)
        }
    }

    constructor()

    constructor(source: Parcel) {
        // A null key read from the parcel becomes an empty string.
        key = source.readString() ?: ""
        payload = source.readClassParcelable() as HandlerPayload
        extra = if (source.readInt() != 0) source.readString() else null
        flag = source.readBooleanCompat()
    }

    override fun describeContents() = 0

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<DeepLinkHandler> = object : Parcelable.Creator<DeepLinkHandler> {
            override fun createFromParcel(source: Parcel) = DeepLinkHandler(source)

            override fun newArray(size: Int) = arrayOfNulls<DeepLinkHandler>(size)
        }

        private const val DEFAULT_TRACKING_NAME = "DeepLinkHandler"
    }
}
