/*
 * Defines an opacity filter holding one required Int, written to and read from a Parcel right
 * after the empty ImgFilter part.
 */
package model

import android.os.Parcel
import android.os.Parcelable
import kotlin.properties.Delegates

open class ImgFilterOpacity : ImgFilter {

    private val opacityKey = "ImgFilterOpacity"
    open var opacity: Int by Delegates.notNull()

    constructor() {}

    final override fun validate() {
        super.validate()
        // Reading the notNull delegate before a value is set throws IllegalStateException, which
        // this turns into the same missing-field RuntimeException the other models use.
        try { opacity } catch (e: IllegalStateException) {
            throw RuntimeException("Required response field opacity of type " +
                    "ImgFilterOpacity" +
                    " is missing")
        }
    }

    final override fun keyName(): String {
        return opacityKey;
    }

    override fun toString(): String {
        return "ImgFilterOpacity"
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        super.writeToParcel(dest, flags)
        // Reading opacity here also throws when it was never set, so an instance from the no-arg
        // constructor needs opacity assigned before it is parceled.
        dest.writeInt(this.opacity)
    }

    constructor(parcel: Parcel) : super(parcel) {
         this.opacity = parcel.readInt()
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<ImgFilterOpacity> {
            override fun createFromParcel(source: Parcel): ImgFilterOpacity {
                return ImgFilterOpacity(source)
            }

            override fun newArray(size: Int): Array<ImgFilterOpacity?> {
                return arrayOfNulls(size)
            }
        }
    }

}
