/*
 * Parcelable list item with three optional strings and a color that is always present. Each
 * optional field is parcelled as an int flag and then, only when the flag is 1, its string. The
 * color is written as a bare string with no flag. The reader has to consume the fields in the
 * writer's order: description, summary, color, altText.
 */
package o

import model.ParcelableModel
import android.os.Parcel
import android.os.Parcelable

open class ListElement() : ParcelableModel {

    var description: String? = null

    var summary: String? = null

    var color: String = "#FFFFFF"

    var altText: String? = null

    private val typeName = "ListElement"
    open fun describeType(): String {
        return typeName
    }

    /**
     * No field here is required, so the check is empty.
     */
    open fun validate() {
    }

    override fun toString(): String {
        return "ListElement"
    }

    constructor(parcel: Parcel) : this() {
        // Any nonzero flag counts as present. With a 0 flag no string is read, so the next field's
        // data stays in place.
        description = parcel.readInt().let { descriptionExists ->
            if (descriptionExists != 0) {
                parcel.readString()
            } else {
                null
            }
        }
        summary = parcel.readInt().let { summaryExists ->
            if (summaryExists != 0) {
                parcel.readString()
            } else {
                null
            }
        }
        // Color has no flag, and a null read here gives an empty string, not the white default.
        color = parcel.readString() ?: ""
        altText = parcel.readInt().let { altTextExists ->
            if (altTextExists != 0) {
                parcel.readString()
            } else {
                null
            }
        }
    }

    /**
     * Example: description "a" with summary and altText null writes 1, "a", 0, the color string,
     * 0.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        val descriptionLocal = description
        if (descriptionLocal != null) {
            parcel.writeInt(1)
            descriptionLocal.let { jsonPresentDelegate ->
                parcel.writeString(jsonPresentDelegate)
            }
        } else {
            parcel.writeInt(0)
        }
        val summaryLocal = summary
        if (summaryLocal != null) {
            parcel.writeInt(1)
            summaryLocal.let { jsonPresentDelegate ->
                parcel.writeString(jsonPresentDelegate)
            }
        } else {
            parcel.writeInt(0)
        }
        color.let { jsonPresentDelegate ->
            parcel.writeString(jsonPresentDelegate)
        }
        val altTextLocal = altText
        if (altTextLocal != null) {
            parcel.writeInt(1)
            altTextLocal.let { jsonPresentDelegate ->
                parcel.writeString(jsonPresentDelegate)
            }
        } else {
            parcel.writeInt(0)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ListElement> {
        override fun createFromParcel(parcel: Parcel): ListElement {
            return ListElement(parcel)
        }

        override fun newArray(size: Int): Array<ListElement?> {
            return arrayOfNulls(size)
        }
    }

}
