/*
 * Defines an overlay filter that must hold an overlay Image, checked by validate and stored in a
 * Parcel as a class name followed by the object.
 */
package model


import app.readTypedParcelable
import android.os.Parcel
import android.os.Parcelable

open class ImgFilterOverlay : ImgFilter {

    private val overlayKey = "ImgFilterOverlay"
    lateinit var overlay: Image

    constructor() {}

    final override fun validate() {
        super.validate()
        // Without an overlay the filter is rejected here; writeToParcel would otherwise fail on
        // the uninitialized lateinit property.
        if (!this::overlay.isInitialized) {
            throw RuntimeException("Required response field overlay of type " +
                    "ImgFilterOverlay" +
                    " is missing")
        }
    }

    final override fun keyName(): String {
        return overlayKey;
    }

    override fun toString(): String {
        return "ImgFilterOverlay"
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        super.writeToParcel(dest, flags)
        val overlay = this.overlay as Parcelable
        // No presence flag is written, unlike the nullable fields elsewhere; the class name comes
        // first so readTypedParcelable in the constructor can rebuild the concrete type.
        dest.writeString(overlay.javaClass.name)
        dest.writeParcelable(overlay, 0)
    }

    constructor(parcel: Parcel) : super(parcel) {
        this.overlay = parcel.readTypedParcelable()
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<ImgFilterOverlay> {
            override fun createFromParcel(source: Parcel): ImgFilterOverlay {
                return ImgFilterOverlay(source)
            }

            override fun newArray(size: Int): Array<ImgFilterOverlay?> {
                return arrayOfNulls(size)
            }
        }
    }
}
