/*
 * Holds the state of a search input and moves it between components as a Parcelable. That state
 * covers filters, text, an enabled flag, settings, and actions for searching, clearing and
 * selecting. writeToParcel and the Parcel constructor must handle the fields in the same order.
 * Each nullable string is preceded by a presence int written here. For nested parcelables, the
 * reader also expects a presence int before each value, and the writer leaves that to
 * ParcelHelper.
 */
package o

import app.Action
import app.ParcelHelper
import app.ParcelableData

import android.os.Build
import android.os.Parcel
import android.os.Parcelable

/**
 * Parcelable data describing search input.
 */
open class SearchData() : ParcelableData {
    /**
     * typeName is neither written to nor read from the parcel, so it keeps its default after
     * unparcelling.
     */
    @JvmField
    var typeName = "SearchData"
    @JvmField
    var id: String? = null
    @JvmField
    var filter: SearchFilter? = null
    @JvmField
    var scopeFilter: SearchFilter? = null
    @JvmField
    var action: Action? = null
    @JvmField
    var text: String? = null
    @JvmField
    var searchAction: Action? = null
    @JvmField
    var enabled: Boolean = false
    @JvmField
    var clearAction: Action? = null
    @JvmField
    var selectAction: Action? = null
    @JvmField
    var settings: SearchSettings? = null

    /**
     * Returns 0, declaring no file descriptors in the contents.
     */
    override fun describeContents(): Int {
        return 0
    }

    constructor(p0: Parcel) : this() {
        // A presence int of 0 means null. Any nonzero value is followed by the string itself.
        id = if (p0.readInt() != 0) p0.readString() else null
        filter = (if (p0.readInt() != 0) ParcelHelper.readParcelable(p0) else null) as SearchFilter?
        scopeFilter = (if (p0.readInt() != 0) ParcelHelper.readParcelable(p0) else null) as SearchFilter?
        action = (if (p0.readInt() != 0) ParcelHelper.readParcelable(p0) else null) as Action?
        text = if (p0.readInt() != 0) p0.readString() else null
        searchAction = (if (p0.readInt() != 0) ParcelHelper.readParcelable(p0) else null) as Action?
        enabled = ParcelHelper.readBoolean(p0)
        clearAction = (if (p0.readInt() != 0) ParcelHelper.readParcelable(p0) else null) as Action?
        selectAction = (if (p0.readInt() != 0) ParcelHelper.readParcelable(p0) else null) as Action?
        settings = (if (p0.readInt() != 0) ParcelHelper.readParcelable(p0) else null) as SearchSettings?
    }

    override fun writeToParcel(p0: Parcel, p1: Int) {
        val idValue = id
        if (idValue != null) {
            p0.writeInt(1)
            p0.writeString(idValue)
        } else {
            p0.writeInt(0)
        }
        // filter, scopeFilter and action come right after id, matching the order the reader uses.
        ParcelHelper.writeParcelable(p0, filter as Parcelable?)
        ParcelHelper.writeParcelable(p0, scopeFilter as Parcelable?)
        ParcelHelper.writeParcelable(p0, action as Parcelable?)
        val textValue = text
        if (textValue != null) {
            p0.writeInt(1)
            p0.writeString(textValue)
        } else {
            p0.writeInt(0)
        }
        ParcelHelper.writeParcelable(p0, searchAction as Parcelable?)
        val enabledFlag = if (enabled) 1 else 0
        // On API 29 and later Parcel.writeBoolean is used. Earlier versions write 1 or 0 as an
        // int.
        if (Build.VERSION.SDK_INT >= 29) {
            p0.writeBoolean(enabledFlag != 0)
        } else {
            p0.writeInt(enabledFlag)
        }
        ParcelHelper.writeParcelable(p0, clearAction as Parcelable?)
        ParcelHelper.writeParcelable(p0, selectAction as Parcelable?)
        ParcelHelper.writeParcelable(p0, settings as Parcelable?)
    }

    /**
     * Returns a fixed label, whatever the field values are.
     */
    override fun toString(): String {
        return "SearchData"
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<SearchData> = object : Parcelable.Creator<SearchData> {
            override fun createFromParcel(parcel: Parcel): SearchData {
                return SearchData(parcel)
            }

            override fun newArray(size: Int): Array<SearchData?> {
                return arrayOfNulls(size)
            }
        }
    }
}
