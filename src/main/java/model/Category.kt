/*
 * Describes a category with a required id, content and title and an optional subtitle, and
 * flattens it to and from an Android Parcel field by field in one fixed order. All three required
 * fields are lateinit, so they must be assigned before writeToParcel runs, or Kotlin throws
 * UninitializedPropertyAccessException.
 */
package model


import app.ParcelHelper
import android.os.Parcel
import android.os.Parcelable

open class Category : ParcelableModel {

    var typeName: String = "Category"

    lateinit var id: String

    lateinit var content: ContentModel

    lateinit var title: String

    var subtitle: String? = null

    constructor() {
    }

    constructor(parcel: Parcel) : this() {
        // A null string from the parcel becomes an empty id instead of leaving the lateinit unset,
        // and the title is handled the same way.
        this.id = ((parcel.readString() as Any?) ?: "") as String
        this.content = ParcelHelper.readParcelable(parcel) as ContentModel
        this.title = ((parcel.readString() as Any?) ?: "") as String
        this.subtitle = parcel.readInt().let{if(it != 0) parcel.readString() else null}
    }

    override fun describeContents(): Int {
        return 0
    }

    public override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(this.id)
        val parcelable: Parcelable = this.content as Parcelable
        parcel.writeString(parcelable.javaClass.name)
        parcel.writeParcelable(parcelable, 0)
        parcel.writeString(this.title)
        // The subtitle gets a leading 1 when present and a 0 when null, matching the flag the
        // constructor reads.
        this.subtitle.let { if (it != null) { parcel.writeInt(1); parcel.writeString(it) } else parcel.writeInt(0) }
    }

    override public fun toString(): String {
        return "Category"
    }

    companion object {
        @JvmField
        public val CREATOR: Parcelable.Creator<Category> = object : Parcelable.Creator<Category> {
            override public fun newArray(size: Int): Array<Category?> {
                return arrayOfNulls<Category>(size)
            }

            override public fun createFromParcel(parcel: Parcel): Category {
                return Category(parcel)
            }
        }
    }
}
