/*
 * Carries an image's url, two flags, an optional child image and an optional item list, checks
 * that url was set, and moves all of it through an Android Parcel. The Parcel constructor reads
 * the fields in exactly the order writeToParcel writes them, after the superclass part, so a new
 * field must go at the same spot on both sides.
 */
package model


import app.readTypedParcelable
import app.readBooleanCompat
import app.writeNullableTypedParcelable
import android.os.Build
import android.os.Parcel
import android.os.Parcelable

open class ImageUrl : Image {

    private val imageUrlKey = "ImageURL"

    lateinit var url: String
    @JvmField var isPrimary: Boolean = false
    @JvmField var child: Image? = null
    @JvmField var items: List<ListItem>? = null
    @JvmField var isVisible: Boolean = true

    constructor() {
    }

    final override fun validate() {
        super.validate()
        // A default-constructed instance fails here until url is assigned, while one read from a
        // Parcel always has at least an empty string.
        if (!this::url.isInitialized) {
            throw RuntimeException("Required response field url of type " +
                    "ImageURL" +
                    " is missing")
        }
    }

    final override fun keyName(): String {
        return imageUrlKey;
    }

    override fun toString(): String {
        return "ImageURL"
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        super.writeToParcel(dest, flags)
        dest.writeString(this.url)
        if (Build.VERSION.SDK_INT >= 29) {
            dest.writeBoolean(this.isPrimary)
        } else {
            dest.writeInt(if (this.isPrimary) 1 else 0)
        }
        dest.writeNullableTypedParcelable(this.child as Parcelable?)
        val items = this.items
        // Size -1 marks a null list and 0 an empty one, so the reader can tell them apart: null
        // writes -1 and reads back null, and an empty list writes 0 and reads back an empty
        // mutable list.
        dest.writeInt(items?.size ?: -1)
        // Each element is preceded by its class name so it can be read back by type
        items?.forEach {
            dest.writeString(it.javaClass.name)
            dest.writeParcelable(it as Parcelable, 0)
        }
        if (Build.VERSION.SDK_INT >= 29) {
            dest.writeBoolean(this.isVisible)
        } else {
            dest.writeInt(if (this.isVisible) 1 else 0)
        }
    }

    constructor(parcel: Parcel) : super(parcel) {
        this.url = parcel.readString() ?: ""
        this.isPrimary = parcel.readBooleanCompat()
        // A zero int here means the child was written as absent; otherwise readTypedParcelable
        // restores it.
        this.child = if (parcel.readInt() != 0) parcel.readTypedParcelable() else null
        val items = parcel.readInt()
        this.items = if (items >= 0) mutableListOf<ListItem>().apply {
            for (i in 0 until items) add(parcel.readTypedParcelable())
        } else {
            null
        }
        this.isVisible = parcel.readBooleanCompat()
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<ImageUrl> {
            override fun createFromParcel(source: Parcel): ImageUrl {
                return ImageUrl(source)
            }

            override fun newArray(size: Int): Array<ImageUrl?> {
                return arrayOfNulls(size)
            }
        }
    }
}
